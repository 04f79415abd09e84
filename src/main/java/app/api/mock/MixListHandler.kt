package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.products.model.Mix
import j5.a
import u8.d

public class MixListHandler(
    private val callback: (List<Mix>?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result and callback; request and responseInfo are
        // ignored.
        d.a0(result, MixListHandlerSuccess(callback))
        d.I(result, MixListHandlerFailure(callback))
    }
    // endregion
}
