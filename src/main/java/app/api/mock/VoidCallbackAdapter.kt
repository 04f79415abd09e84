/*
 * Adapts a Fuel response callback to a no-argument completion callback, inspecting only the
 * result.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class VoidCallbackAdapter(
    private val callback: () -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Both branches wrap the same callback, so completion handling is routed for success and
        // failure alike.
        result.success(ByteResponseCompletionHandler(callback))
        result.failure(ErrorCompletionHandler(callback))
    }
}
