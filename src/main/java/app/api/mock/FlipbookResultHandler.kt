/*
 * Adapts a Fuel response callback into a two-argument Flipbook callback, sending the success
 * branch and the failure branch to separate handlers that wrap the same callback.
 */
package app.api.mock

import com.caltanor.core.model.Flipbook
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class FlipbookResultHandler(private val callback: (Flipbook?, String?) -> Unit) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        result.success(FlipbookResponseHandler(callback))
        // Only the handler matching the result's actual case runs; the other call does nothing.
        result.failure(FlipbookErrorHandler(callback))
    }
}
