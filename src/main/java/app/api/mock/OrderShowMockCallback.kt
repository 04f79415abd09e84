/*
 * Routes a Fuel request result to an OrderShowResponse callback, sending a success to
 * OrderShowResponseHandler and a failure to OrderShowErrorHandler; since a Result is one or the
 * other, only one handler runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.OrderShowResponse
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class OrderShowMockCallback(
    private val callback: (OrderShowResponse, String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(OrderShowResponseHandler(callback))
        apiResult.failure(OrderShowErrorHandler(callback))
    }
}
