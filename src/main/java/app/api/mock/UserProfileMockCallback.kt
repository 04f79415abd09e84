/*
 * Routes a Fuel request result to a nullable UserProfile callback: UserProfileParser handles a
 * success and UserProfileFailure a failure, each receiving the callback as given, null included.
 */
package app.api.mock

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.UserProfile
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class UserProfileMockCallback(
    private val callback: ((UserProfile, String) -> Unit)?
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, apiResult: Result<*, *>) {
        apiResult.success(UserProfileParser(callback))
        apiResult.failure(UserProfileFailure(callback))
    }
}
