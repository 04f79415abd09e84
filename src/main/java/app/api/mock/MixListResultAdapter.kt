package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.products.model.Mix

/**
 * Fuel completion handler for mix lists; only the result is read, request and response are
 * ignored.
 */
internal class MixListResultAdapter(
    private val callback: (List<Mix>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, MixesJsonArrayParser(callback))
        u8.d.I(result, MixesFallbackHandler(callback))
    }
}
