package app.api.mock

import c5.a0
import c5.w_2
import j5.a
import u8.d

public class StringCallback(
    private val callback: (result: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result; request and responseInfo go unused here.
        d.a0(result, StringCallbackSuccess(callback))
        d.I(result, StringCallbackFailure(callback))
    }
    // endregion
}
