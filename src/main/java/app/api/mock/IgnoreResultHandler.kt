/*
 * A Fuel response handler that does nothing with the request, response or result it receives.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

object IgnoreResultHandler : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(apiRequest: Request, response: Response, result: Result<*, *>) {

    }
}
