package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.UserProfile

internal class UserProfileResultAdapter(
    private val forceRefresh: Boolean,
    private val callback: (UserProfile?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // forceRefresh reaches only the parsing wrapper; the error wrapper gets just the callback.
        u8.d.a0(result, ParseUserProfile(forceRefresh, callback))
        u8.d.I(result, UserProfileErrorHandler(callback))
    }
}
