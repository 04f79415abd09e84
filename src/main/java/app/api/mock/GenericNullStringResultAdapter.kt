/*
 * Adapts a Fuel response callback to a nullable-string callback, wrapping it in a success handler
 * and an error-message forwarder.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class GenericNullStringResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Request and response are never read; only the result decides which handler runs.
        result.success(GenericNullStringHandler(callback))
        result.failure(ErrorMessageStringForwarder(callback))
    }
}
