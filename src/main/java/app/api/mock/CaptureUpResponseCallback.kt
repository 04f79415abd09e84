/*
 * Adapts a Fuel response handler to a (CaptureUpResponse?, errorMessage) callback: a success value
 * goes to CaptureUpSuccessHandler and a failure to CaptureUpErrorHandler, and only the branch
 * matching the result runs.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.api.responses.CaptureUpResponse
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class CaptureUpResponseCallback(
    private val callback: (CaptureUpResponse?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(CaptureUpSuccessHandler(callback))
        result.failure(CaptureUpErrorHandler(callback))
    }
    // endregion
}
