package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Callback takes no arguments, so neither wrapper can pass data or an error to it.
 */
internal class VoidCallbackAdapter(
    private val callback: () -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, VoidSuccessHandler(callback))
        u8.d.I(result, ErrorCompletionHandler(callback))
    }
}
