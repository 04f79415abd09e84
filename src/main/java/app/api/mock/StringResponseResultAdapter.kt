package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Handler for endpoints reporting only an optional string; request and response are never
 * inspected.
 */
internal class StringResponseResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, StringResponseHandler(callback))
        u8.d.I(result, ErrorMessageHandler(callback))
    }
}
