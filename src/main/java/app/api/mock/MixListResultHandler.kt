package app.api.mock

import com.caltanor.core.products.model.Mix
import u8.I
import u8.a0

class MixListResultHandler(private val callback: (List<Mix>?, String?) -> Unit) :
    (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(
        apiRequest: c5.w_2,
        responseInfo: c5.a0,
        apiResult: j5.a<*, *>
    ) {
        // Both handlers share this callback, so it must accept either call shape.
        apiResult.a0(MixesParser(callback))
        apiResult.I(MixFailure(callback))
    }

}
