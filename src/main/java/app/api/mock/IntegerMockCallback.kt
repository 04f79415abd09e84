package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class IntegerMockCallback(
    private val callback: (Int, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Both registered handlers wrap the same (Int, String) callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(ChatIdParser(callback))
        apiResult.onError(ZeroIdFailure(callback))
    }
}
