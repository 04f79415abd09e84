/*
 * Routes a Fuel request result to the notices callback: a success goes to ParseAppNotices and a
 * failure to AppNoticesErrorHandler.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.AppNotices
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

internal class AppNoticesMockCallback(
    private val callback: (List<AppNotices>, String) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        // Only one of these two calls acts, since a Result is either a success or a failure.
        apiResult.success(ParseAppNotices(callback))
        apiResult.failure(AppNoticesErrorHandler(callback))
    }
}
