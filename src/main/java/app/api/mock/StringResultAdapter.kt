package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Adapts a Fuel result to a single nullable-string callback; request and response are never read.
 */
internal class StringResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, ErrorResponseHandler(callback))
        u8.d.I(result, ErrorStringHandler(callback))
    }
}
