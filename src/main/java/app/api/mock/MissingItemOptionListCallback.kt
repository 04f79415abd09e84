package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.MissingItemOption
import j5.a
import u8.d

public class MissingItemOptionListCallback(
    private val callback: (List<MissingItemOption>?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result and callback on every call; request and
        // responseInfo are unused.
        d.a0(result, MissingItemOptionListCallbackSuccess(callback))
        d.I(result, MissingItemOptionListCallbackFailure(callback))
    }
    // endregion
}
