package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class IntegerResultMockCallback(
    private val callback: (Int, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Success and error handlers share the same (Int, String) callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(ChatIdReader(callback))
        apiResult.onError(ZeroIdFailureB(callback))
    }
}
