/*
 * Routes a Fuel result to a single-string callback: NoMessageFailureD gets a success value and
 * ErrorMessageStringHandler gets an error, each wrapping the same callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class StringCallback(
    private val callback: (result: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(NoMessageFailureD(callback))
        result.failure(ErrorMessageStringHandler(callback))
    }
    // endregion
}
