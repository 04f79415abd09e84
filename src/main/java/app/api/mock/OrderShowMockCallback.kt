package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import com.caltanor.core.model.OrderShowResponse
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

/**
 * Registers a success handler and an error handler on the result, both wrapping the same caller
 * callback.
 */
class OrderShowMockCallback(
    private val callback: (OrderShowResponse, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(OrderShowResponseHandler(callback))
        apiResult.onError(OrderShowErrorHandler(callback))
    }
}
