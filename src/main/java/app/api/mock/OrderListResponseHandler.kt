/*
 * Parses a JSON array of orders on the calling thread, then delivers the list through
 * deliverCustomerOrders inside a coroutine on the main dispatcher.
 */
package app.api.mock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.caltanor.core.orders.model.Order
import kotlinx.coroutines.Dispatchers
import com.github.kittinunf.fuel.json.FuelJson

internal class OrderListResponseHandler(
    private val callback: (List<Order>, String?) -> Unit
) : (FuelJson) -> Unit {

    override fun invoke(response: FuelJson) {
        val parsed = Order.parseList(response.array())
        GlobalScope.launch(Dispatchers.Main) {
            deliverCustomerOrders(callback, parsed)
        }
    }
}
