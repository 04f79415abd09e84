/*
 * Adapts a Fuel response callback to a mix-list callback with a nullable string second argument.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class MixListResultAdapter(
    private val callback: (List<Mix>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // On failure, MixesFallbackHandler receives the error instead; the request and response
        // are ignored.
        result.success(MixesJsonArrayParser(callback))
        result.failure(MixesFallbackHandler(callback))
    }
}
