/*
 * Parses a JSON array into order items, then on the main dispatcher passes them with a null string
 * and decrements the idling counter.
 */
package app.api.mock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import idling.IdlingResourceCounter
import com.caltanor.core.orders.model.OrderItem
import kotlinx.coroutines.Dispatchers
import com.github.kittinunf.fuel.json.FuelJson

internal class OrderItemListResponseHandler(
    private val callback: (List<OrderItem>, String?) -> Unit
) : (FuelJson) -> Unit {

    override fun invoke(response: FuelJson) {
        // Parsing runs on the calling thread before the coroutine starts.
        val items = OrderItem.parseList(response.array())
        GlobalScope.launch(Dispatchers.Main) {
            callback(items, null)
            IdlingResourceCounter.INSTANCE.decrement()
        }
    }
}
