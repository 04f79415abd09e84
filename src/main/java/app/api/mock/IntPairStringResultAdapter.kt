package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Callback takes two Ints and two nullable strings; request and response are never read.
 */
internal class IntPairStringResultAdapter(
    private val callback: (Int, Int, String?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, IntPairSuccessHandler(callback))
        u8.d.I(result, IntPairErrorHandler(callback))
    }
}
