/*
 * Adapts a Fuel response handler to an (AppNotice?, errorMessage) callback: a success value goes
 * to AppNoticeResponseHandler and a failure to AppNoticeErrorHandler, both wrapping the same
 * callback, and only the branch matching the result runs.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.AppNotice
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class AppNoticeCallback(
    private val callback: (AppNotice?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(AppNoticeResponseHandler(callback))
        result.failure(AppNoticeErrorHandler(callback))
    }
    // endregion
}
