/*
 * Adapts a Fuel response callback to a coupon-list callback whose second argument is a nullable
 * string.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.Coupon
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class CouponListResultAdapter(
    private val callback: (List<Coupon>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // A success value goes to the array parser and a failure error goes to the error handler,
        // never both for one result.
        result.success(CouponsArrayParser(callback))
        result.failure(CouponsErrorHandler(callback))
    }
}
