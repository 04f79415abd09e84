/*
 * A stateless singleton Fuel handler that drops the request, the response and the result, whether
 * success or failure, so nothing is reported.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result

public object NoOpResultCallback : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // The response is ignored.
    }
}
