package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.CustomBag

/**
 * Custom-bag list handler; both wrappers share the same callback and result, request and response
 * are ignored.
 */
internal class CustomBagListResultAdapter(
    private val callback: (List<CustomBag>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, CustomBagsArrayParser(callback))
        u8.d.I(result, CustomBagsErrorHandler(callback))
    }
}
