/*
 * Adapts a Fuel response callback to a nullable user-profile callback, carrying a forceRefresh
 * flag that is fixed at construction.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.UserProfile
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class UserProfileResultAdapter(
    private val forceRefresh: Boolean,
    private val callback: (UserProfile?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // forceRefresh reaches only the success parser; the failure handler gets just the
        // callback.
        result.success(ParseUserProfile(forceRefresh, callback))
        result.failure(UserProfileErrorHandler(callback))
    }
}
