package app.api.mock

import callbacks.onError
import callbacks.onSuccess
import com.caltanor.core.products.model.Mix
import contract.ApiRequest
import contract.ApiResponseInfo
import results.ApiResult

class MixesListMockCallback(
    private val callback: (List<Mix>, String) -> Unit
) : (ApiRequest, ApiResponseInfo, ApiResult) -> Unit {
    /**
     * Registers success and error handlers that both wrap the same mix-list callback.
     */
    override fun invoke(request: ApiRequest, response: ApiResponseInfo, apiResult: ApiResult) {
        apiResult.onSuccess(MixListResultHandler(callback))
        apiResult.onError(MixesErrorHandler3(callback))
    }
}
