/*
 * Hands orders to the callback with a null second argument.
 */
package app.api.mock

import com.caltanor.core.orders.model.Order

internal fun deliverCustomerOrders(callback: (List<Order>, String?) -> Unit, orders: List<Order>) {
    callback(orders, null)
}
