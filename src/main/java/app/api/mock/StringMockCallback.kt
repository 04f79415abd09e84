/*
 * Passes a Fuel request result to a String callback through NoMessageFailureA when it succeeded
 * and ErrorMessageForwarderA when it failed; both wrap the same callback and only one runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class StringMockCallback(
    private val callback: (String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(NoMessageFailureA(callback))
        apiResult.failure(ErrorMessageForwarderA(callback))
    }
}
