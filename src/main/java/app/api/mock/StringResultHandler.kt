package app.api.mock

import u8.I
import u8.a0

class StringResultHandler(private val callback: (String?) -> Unit) : (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(
        apiRequest: c5.w_2,
        responseInfo: c5.a0,
        apiResult: j5.a<*, *>
    ) {
        // The same callback backs both handlers registered here.
        apiResult.a0(NullStringResultHandlerAlt(callback))
        apiResult.I(ErrorMessageStringHandlerAlt(callback))
    }
}
