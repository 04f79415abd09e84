/*
 * Adapts a Fuel response callback to a custom-bag list callback, dispatching on whether the
 * request's result succeeded.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.CustomBag
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class CustomBagListResultAdapter(
    private val callback: (List<CustomBag>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Request and response are unused; each branch handler receives the caller's callback
        // directly.
        result.success(CustomBagsArrayParser(callback))
        result.failure(CustomBagsErrorHandler(callback))
    }
}
