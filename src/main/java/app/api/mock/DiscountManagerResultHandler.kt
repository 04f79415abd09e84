package app.api.mock

import com.caltanor.core.model.DiscountManager
import u8.I
import u8.a0

class DiscountManagerResultHandler(private val callback: (DiscountManager?, String?) -> Unit) :
    (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(apiRequest: c5.w_2, response: c5.a0, result: j5.a<*, *>) {
        // Both handlers wrap the same callback, so it may be reached from either one.
        result.a0(DiscountManagerResponseHandler(callback))
        result.I(DiscountManagerErrorHandler(callback))
    }

}
