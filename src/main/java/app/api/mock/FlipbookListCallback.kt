package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.Flipbook
import j5.a
import u8.d

public class FlipbookListCallback(
    private val callback: (List<Flipbook>?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers get the same result on every call; request and responseInfo go unused.
        d.a0(result, FlipbookListCallbackSuccess(callback))
        d.I(result, FlipbookListCallbackFailure(callback))
    }
    // endregion
}
