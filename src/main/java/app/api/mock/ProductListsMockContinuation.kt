/*
 * Delivers product lists to a callback with a null string, then decrements the shared idling
 * counter.
 */
package app.api.mock

import idling.IdlingResourceCounter
import com.caltanor.core.model.ProductList

internal fun deliverProductLists(
    callback: (List<ProductList>, String?) -> Unit,
    productLists: List<ProductList>
) {
    callback(productLists, null)
    IdlingResourceCounter.INSTANCE.decrement()
}
