/*
 * Adapts a Fuel request result for a String callback, letting NullStringResultHandler take a
 * success and ErrorMessageHandler2 a failure; a Result is one or the other, so just one handler is
 * called.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

internal class StringResultMockCallback(
    private val callback: (String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(NullStringResultHandler(callback))
        apiResult.failure(ErrorMessageHandler2(callback))
    }
}
