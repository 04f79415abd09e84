/*
 * Adapts a Fuel response callback to a Boolean callback; request and response are not read.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class BooleanResultAdapter(
    private val callback: (Boolean) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Both handlers wrap the same callback, and only the one matching the result's outcome
        // runs.
        result.success(EmitTrue(callback))
        result.failure(EmitFalse(callback))
    }
}
