package app.api.mock

import c5.a0
import c5.w_2
import j5.a
import u8.d

public class StringCallbackHandler(
    private val callback: (String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers get the same result; request and responseInfo are never read here.
        d.a0(result, StringCallbackHandlerSuccess(callback))
        d.I(result, StringCallbackHandlerFailure(callback))
    }
    // endregion
}
