/*
 * Adapts a Fuel response callback into a single-string callback, sending the success branch to
 * NoMessageFailureB and the failure branch to ErrorMessageForwarderB.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class StringCallbackHandler2(private val callback: (String?) -> Unit) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        result.success(NoMessageFailureB(callback))
        // Only one of the two branches runs, matching the result's case.
        result.failure(ErrorMessageForwarderB(callback))
    }

}
