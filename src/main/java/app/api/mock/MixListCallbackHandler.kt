package app.api.mock

import com.caltanor.core.products.model.Mix
import u8.I
import u8.a0

class MixListCallbackHandler(private val callback: (List<Mix>?, String?) -> Unit) :
    (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(
        request: c5.w_2,
        response: c5.a0,
        result: j5.a<*, *>
    ) {
        // Both handlers get the same callback, so it must tolerate either invocation.
        result.a0(MixesArrayParser(callback))
        result.I(MixesFailureHandler(callback))
    }

}
