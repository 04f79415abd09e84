/*
 * Routes a Fuel request result to an Int callback, with ChatIdReader taking a success and
 * ZeroIdFailureB a failure; only the one that matches the result runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class IntegerResultMockCallback(
    private val callback: (Int, String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(ChatIdReader(callback))
        apiResult.failure(ZeroIdFailureB(callback))
    }
}
