package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.CartCheckingProblem
import j5.a
import u8.d

public class CartCheckingProblemCallback(
    private val callback: (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Unlike the sibling callbacks, both wrappers also receive responseInfo, not just the
        // result and callback.
        d.a0(result, CartCheckingProblemCallbackSuccess(callback, responseInfo))
        d.I(result, CartCheckingProblemCallbackFailure(callback, responseInfo))
    }
    // endregion
}
