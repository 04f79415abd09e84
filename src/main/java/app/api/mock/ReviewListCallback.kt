package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.Review
import j5.a
import u8.d

public class ReviewListCallback(
    private val callback: (List<Review>?, String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result; request and responseInfo are never read here.
        d.a0(result, ReviewListCallbackSuccess(callback))
        d.I(result, ReviewListCallbackFailure(callback))
    }
    // endregion
}
