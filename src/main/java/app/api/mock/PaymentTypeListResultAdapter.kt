/*
 * Adapts a Fuel response callback to a payment-type list callback with a nullable string second
 * argument.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PaymentType
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class PaymentTypeListResultAdapter(
    private val callback: (List<PaymentType>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    /**
     * Silences warnings for the required but unread request and responseInfo parameters.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Only one handler acts per result.
        result.success(PaymentTypesResponseHandler(callback))
        result.failure(PaymentTypesFailure(callback))
    }
}
