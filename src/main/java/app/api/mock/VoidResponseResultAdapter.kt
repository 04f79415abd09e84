package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Completion reports only an optional string; the result goes to both wrappers with that callback.
 */
internal class VoidResponseResultAdapter(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, VoidResponseHandler(callback))
        u8.d.I(result, StringErrorHandler(callback))
    }
}
