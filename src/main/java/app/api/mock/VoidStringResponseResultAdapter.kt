/*
 * Adapts a Fuel response callback to a nullable-string callback, sending success values to
 * VoidStringResponseHandler and errors to ThrowableMessageForwarder.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class VoidStringResponseResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Only the result is consulted, and exactly one of the two handlers runs for it.
        result.success(VoidStringResponseHandler(callback))
        result.failure(ThrowableMessageForwarder(callback))
    }
}
