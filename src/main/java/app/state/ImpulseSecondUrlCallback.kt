package app.state

import app.http.ApiRequest
import app.http.ApiResponseInfo
import app.result.ApiResult

/**
 * The response to the second list's url request is not used.
 */
object ImpulseSecondUrlCallback : (ApiRequest, ApiResponseInfo, ApiResult<*>) -> Unit {

    override operator fun invoke(
        request: ApiRequest,
        response: ApiResponseInfo,
        result: ApiResult<*>
    ) {
        // Ignored
    }
}
