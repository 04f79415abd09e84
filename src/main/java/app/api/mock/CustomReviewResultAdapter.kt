package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.customreviews.CustomReview

internal class CustomReviewResultAdapter(
    private val callback: (CustomReview?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, ParseCustomReview(callback))
        // Unlike the parse step, the error wrapper also receives the raw Fuel response, not just
        // the result.
        u8.d.I(result, CustomReviewErrorHandler(responseInfo, callback))
    }
}
