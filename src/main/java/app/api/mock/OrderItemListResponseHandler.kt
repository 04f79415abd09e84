package app.api.mock

import app.analytics.Analytics
import com.caltanor.core.orders.model.OrderItem
import kotlinx.coroutines.Dispatchers
import com.github.kittinunf.fuel.json.FuelJson

internal class OrderItemListResponseHandler(
    private val callback: (List<OrderItem>, String?) -> Unit
) : (FuelJson) -> Unit {

    override fun invoke(response: FuelJson) {
        // Parsing happens before the hand-off, so a parse exception stops here and the callback
        // never runs.
        val items = OrderItem.parseList(response.array())
        v8.t0_2.p0(Dispatchers.Main) {
            callback(items, null)
            Analytics.instance.track()
        }
    }
}
