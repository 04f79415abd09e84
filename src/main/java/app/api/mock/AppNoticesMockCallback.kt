package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import com.caltanor.core.model.AppNotices
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

internal class AppNoticesMockCallback(
    private val callback: (List<AppNotices>, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Registers a success handler and an error handler, each wrapping the same notices callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(ParseAppNotices(callback))
        apiResult.onError(AppNoticesErrorHandler(callback))
    }
}
