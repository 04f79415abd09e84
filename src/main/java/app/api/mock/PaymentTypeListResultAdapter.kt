package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PaymentType

internal class PaymentTypeListResultAdapter(
    private val callback: (List<PaymentType>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    /**
     * Request and response match Fuel's handler signature but are unused, hence the suppression.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, PaymentTypesResponseHandler(callback))
        u8.d.I(result, PaymentTypesFailure(callback))
    }
}
