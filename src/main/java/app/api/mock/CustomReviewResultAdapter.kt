/*
 * Adapts a Fuel response callback to a nullable custom-review callback, choosing a handler by the
 * result's outcome.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.customreviews.CustomReview
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class CustomReviewResultAdapter(
    private val callback: (CustomReview?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        result.success(ParseCustomReview(callback))
        // The failure handler is the only handler here that is given the Response as well as the
        // callback.
        result.failure(CustomReviewErrorHandler(responseInfo, callback))
    }
}
