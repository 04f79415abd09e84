/*
 * Turns a Fuel (Request, Response, Result) callback into an antifraud-status callback, inspecting
 * only the result.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.enums.AntifraudStatus
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class AntifraudStatusResultAdapter(
    private val callback: (AntifraudStatus?, String?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Exactly one of these two lines acts: success runs its handler only on a success result,
        // failure only on a failure result.
        result.success(AntifraudStatusResponseHandler(callback))
        result.failure(AntifraudStatusErrorHandler(callback))
    }
}
