/*
 * Routes a Fuel result to a (string list, errorMessage) callback: UserNamesResponseHandler gets a
 * success value and UserNamesErrorHandler gets a failure, and only the matching one runs.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class StringListCallback(
    private val callback: (List<String>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(UserNamesResponseHandler(callback))
        result.failure(UserNamesErrorHandler(callback))
    }
    // endregion
}
