package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import com.caltanor.core.model.UserProfile
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class UserProfileMockCallback(
    private val callback: (UserProfile, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Success and error handlers share one callback; the string argument is the second callback
     * parameter.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(UserProfileParser(callback))
        apiResult.onError(UserProfileFailure(callback))
    }
}
