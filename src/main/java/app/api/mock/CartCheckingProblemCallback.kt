/*
 * Dispatches a Fuel result to a five-argument callback. Unlike the other callbacks here, both
 * branch handlers also receive the raw Response: a success value goes to ApplyOrderTotals and a
 * failure to CreateOrderResponseHandler.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.CartCheckingProblem
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class CartCheckingProblemCallback(
    private val callback: (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(ApplyOrderTotals(callback, responseInfo))
        result.failure(CreateOrderResponseHandler(callback, responseInfo))
    }
    // endregion
}
