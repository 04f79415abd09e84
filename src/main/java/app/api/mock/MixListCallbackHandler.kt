/*
 * Adapts a Fuel response callback into a two-argument callback for a list of Mix items, routing
 * success to MixesArrayParser and failure to MixesFailureHandler, both wrapping the same callback.
 */
package app.api.mock

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class MixListCallbackHandler(private val callback: (List<Mix>?, String?) -> Unit) :
    (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<*, *>
    ) {
        result.success(MixesArrayParser(callback))
        // Only the branch matching the result's case invokes its handler.
        result.failure(MixesFailureHandler(callback))
    }

}
