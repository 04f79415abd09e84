/*
 * Routes a Fuel request result to a callback for a list of Mix objects: a success goes to
 * MixesResponseHandler2 and a failure to MixesErrorHandler3, and only the one matching the result
 * runs.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class MixesListMockCallback(
    private val callback: (List<Mix>, String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(MixesResponseHandler2(callback))
        apiResult.failure(MixesErrorHandler3(callback))
    }
}
