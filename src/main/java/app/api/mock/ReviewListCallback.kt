/*
 * Splits a Fuel result for a Review list: ParseReviews receives the success value and
 * ReviewsErrorHandler receives the error, both reporting through the same (list, message)
 * callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.Review
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class ReviewListCallback(
    private val callback: (List<Review>?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(ParseReviews(callback))
        result.failure(ReviewsErrorHandler(callback))
    }
    // endregion
}
