/*
 * Hands the first order's items to the callback with a null second argument; an empty orders list
 * gives null items.
 */
package app.api.mock

import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderItem

internal suspend fun getOrderItemsCoroutine(
    callback: (List<OrderItem>?, String?) -> Unit,
    orders: List<Order>,
) {
    val orderItems = orders.firstOrNull()?.orderItems
    callback(orderItems, null)
}
