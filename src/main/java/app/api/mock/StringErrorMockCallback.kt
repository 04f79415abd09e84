package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class StringErrorMockCallback(
    private val callback: (String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Registers success and error handlers; both report through the same string callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(NoMessageFailureC(callback))
        apiResult.onError(ErrorMessageForwarderC(callback))
    }
}
