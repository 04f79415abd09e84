/*
 * Adapts a Fuel response callback to a nullable-string callback, using VoidResponseHandler on
 * success and StringErrorHandler on failure.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class VoidResponseResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // The request and response parameters are not read.
        result.success(VoidResponseHandler(callback))
        result.failure(StringErrorHandler(callback))
    }
}
