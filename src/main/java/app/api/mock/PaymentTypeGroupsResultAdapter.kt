/*
 * Adapts a Fuel response callback to one taking two payment-type-group lists and a nullable
 * string.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PaymentTypeGroup
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class PaymentTypeGroupsResultAdapter(
    private val callback: (
        List<PaymentTypeGroup>,
        List<PaymentTypeGroup>,
        String?
    ) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    /**
     * The suppression covers request and responseInfo, which are part of Fuel's handler signature
     * but unread here.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Both handlers share the three-argument callback.
        result.success(PaymentTypeGroupsResponseHandler(callback))
        result.failure(PaymentTypeGroupsErrorHandler(callback))
    }
}
