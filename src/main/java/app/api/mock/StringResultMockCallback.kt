package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

internal class StringResultMockCallback(
    private val callback: (String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Registers a success handler and an error handler, both reporting through one string
     * callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(MixesResponseHandler2(callback))
        apiResult.onError(ErrorMessageHandler2(callback))
    }
}
