package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import com.caltanor.core.model.OperatingDay
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

internal class OperatingDaysMockCallback(
    private val callback: (List<OperatingDay>, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Registers success and error handlers; both deliver through the same operating-days callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(OperatingDaysResponseHandler(callback))
        apiResult.onError(OperatingDaysErrorHandler(callback))
    }
}
