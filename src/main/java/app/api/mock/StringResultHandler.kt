/*
 * Adapts a Fuel response callback into a single-string callback, sending the success branch to
 * NullStringResultHandlerAlt and the failure branch to ErrorMessageStringHandlerAlt.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class StringResultHandler(private val callback: (String?) -> Unit) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(
        apiRequest: Request,
        responseInfo: Response,
        apiResult: Result<*, *>
    ) {
        apiResult.success(NullStringResultHandlerAlt(callback))
        // Only one of the two branches runs, matching the result's case.
        apiResult.failure(ErrorMessageStringHandlerAlt(callback))
    }
}
