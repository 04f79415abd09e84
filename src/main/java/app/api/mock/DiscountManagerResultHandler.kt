/*
 * Adapts a Fuel response callback into a two-argument DiscountManager callback by handing the
 * result's success and failure branches to separate handlers that share the same callback.
 */
package app.api.mock

import com.caltanor.core.model.DiscountManager
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class DiscountManagerResultHandler(private val callback: (DiscountManager?, String?) -> Unit) :
    (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(apiRequest: Request, response: Response, result: Result<*, *>) {
        result.success(DiscountManagerResponseHandler(callback))
        // Result.success and Result.failure each run only for their own case, so just one handler
        // fires per result.
        result.failure(DiscountManagerErrorHandler(callback))
    }

}
