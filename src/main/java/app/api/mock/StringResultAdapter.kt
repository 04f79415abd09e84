/*
 * Adapts a Fuel response callback to a nullable-string callback, choosing a handler by whether the
 * result succeeded.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class StringResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // A successful result goes to ErrorResponseHandler and a failed one to ErrorStringHandler.
        result.success(ErrorResponseHandler(callback))
        result.failure(ErrorStringHandler(callback))
    }
}
