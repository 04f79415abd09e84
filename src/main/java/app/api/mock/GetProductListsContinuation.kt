/*
 * Reads the stored product lists from the app database under a fixed key, parses them, and passes
 * them to the callback with a null error.
 */
package app.api.mock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.CoreApplication
import com.caltanor.core.model.ProductList

suspend fun getProductLists(callback: (List<ProductList>?, String?) -> Unit) {
    // Parsing runs before the launch, so a parse exception reaches this function's caller, not the
    // callback.
    val productLists: List<ProductList> =
        ProductList.parseList(CoreApplication.state.getDatabase().getString("TESTING_LISTS"))
    // Hands the stored lists back on the main dispatcher
    GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
        callback(productLists, null)
    }
}
