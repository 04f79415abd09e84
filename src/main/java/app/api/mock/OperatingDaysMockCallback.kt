/*
 * Routes a Fuel request result to a callback for operating days: OperatingDaysResponseHandler
 * takes a success and OperatingDaysErrorHandler a failure, both sharing the caller callback, and
 * only the one matching the result runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.OperatingDay
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

internal class OperatingDaysMockCallback(
    private val callback: (List<OperatingDay>, String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(OperatingDaysResponseHandler(callback))
        apiResult.failure(OperatingDaysErrorHandler(callback))
    }
}
