package app.api.mock

import com.caltanor.core.model.Flipbook
import u8.I
import u8.a0

class FlipbookResultHandler(private val callback: (Flipbook?, String?) -> Unit) : (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(request: c5.w_2, response: c5.a0, result: j5.a<*, *>) {
        // The same callback is shared by both handlers registered on the result.
        result.a0(FlipbookResponseHandler(callback))
        result.I(FlipbookErrorHandler(callback))
    }
}
