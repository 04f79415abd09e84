package app.api.mock

import c5.a0
import c5.w_2
import j5.a
import u8.d

public class StringListCallback(
    private val callback: (List<String>?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result; request and responseInfo are never read.
        d.a0(result, StringListCallbackSuccess(callback))
        d.I(result, StringListCallbackFailure(callback))
    }
    // endregion
}
