/*
 * Splits a Fuel result for a Mix list between ParseMixes, which gets a success value, and
 * MixesErrorHandler2, which gets a failure. Both share the same callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class MixListCallback(
    private val callback: (List<Mix>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(ParseMixes(callback))
        result.failure(MixesErrorHandler2(callback))
    }
    // endregion
}
