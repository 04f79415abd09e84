/*
 * Has the same callback shape as MixListCallback, but a success value goes to MixesResponseHandler
 * and a failure to MixesErrorHandler, and each route reports through the one callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class MixListHandler(
    private val callback: (List<Mix>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(MixesResponseHandler(callback))
        result.failure(MixesErrorHandler(callback))
    }
    // endregion
}
