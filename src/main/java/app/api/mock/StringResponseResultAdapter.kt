/*
 * Adapts a Fuel response callback to a nullable-string callback, with GenericNullStringHandlerAlt
 * for success and ErrorMessageHandler for failure.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class StringResponseResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Request and response are unused; the result alone chooses the handler.
        result.success(GenericNullStringHandlerAlt(callback))
        result.failure(ErrorMessageHandler(callback))
    }
}
