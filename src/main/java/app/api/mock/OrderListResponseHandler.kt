package app.api.mock

import com.caltanor.core.orders.model.Order
import kotlinx.coroutines.Dispatchers

internal class OrderListResponseHandler(
    private val callback: (List<Order>, String?) -> Unit
) : (g5.a) -> Unit {

    override fun invoke(response: g5.a) {
        // Parsed before the hand-off, so a parse exception never reaches the callback.
        val parsed = Order.fromJsonArray(response.a())
        v8.t0_2.p0(Dispatchers.Main) {
            deliverCustomerOrders(callback, parsed)
        }
    }
}
