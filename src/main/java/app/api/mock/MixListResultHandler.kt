/*
 * Adapts a Fuel response callback into a two-argument callback for a list of Mix items, routing
 * success to MixesParser and failure to MixFailure, both wrapping the same callback.
 */
package app.api.mock

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class MixListResultHandler(private val callback: (List<Mix>?, String?) -> Unit) :
    (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(
        apiRequest: Request,
        responseInfo: Response,
        apiResult: Result<*, *>
    ) {
        apiResult.success(MixesParser(callback))
        // Only the branch matching the result's case invokes its handler.
        apiResult.failure(MixFailure(callback))
    }

}
