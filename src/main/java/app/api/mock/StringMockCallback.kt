package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class StringMockCallback(
    private val callback: (String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Both handlers wrap the same callback, so success and error paths report through one
     * function.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(NoMessageFailureA(callback))
        apiResult.onError(ErrorMessageForwarderA(callback))
    }
}
