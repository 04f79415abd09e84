package app.api.mock

import app.analytics.Analytics
import com.caltanor.core.orders.model.OrderItem
import kotlinx.coroutines.Dispatchers

internal class OrderItemListResponseHandler(
    private val callback: (List<OrderItem>, String?) -> Unit
) : (g5.a) -> Unit {

    override fun invoke(response: g5.a) {
        // Parsing happens before the hand-off, so a parse exception stops here and the callback
        // never runs.
        val items = OrderItem.fromJsonArray(response.a())
        v8.t0_2.p0(Dispatchers.Main) {
            callback(items, null)
            Analytics.instance.track()
        }
    }
}
