/*
 * Routes a Fuel request result to a String callback: a success goes to NoMessageFailureC and a
 * failure to ErrorMessageForwarderC, both wrapping the same callback, and only the matching one
 * runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class StringErrorMockCallback(
    private val callback: (String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(NoMessageFailureC(callback))
        apiResult.failure(ErrorMessageForwarderC(callback))
    }
}
