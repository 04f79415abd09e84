package app.api.mock

import u8.I
import u8.a0

class StringCallbackHandler2(private val callback: (String?) -> Unit) : (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(
        request: c5.w_2,
        responseInfo: c5.a0,
        result: j5.a<*, *>
    ) {
        // Both handlers forward to the single callback given at construction.
        result.a0(NoMessageFailureB(callback))
        result.I(ErrorMessageForwarderB(callback))
    }

}
