/*
 * Appends a new ProductList to the lists stored as JSON under "TESTING_LISTS" in the app database,
 * then runs the save callback on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.model.ProductList
import app.core.CoreApplication
import kotlinx.coroutines.Dispatchers
import util.startOn

internal suspend fun MerconnectApiMock.saveProductsListCoroutine(
    id: Int?,
    name: String,
    callback: ((String?) -> Unit)?
) {
    val lists = ProductList.parseList(
        CoreApplication.state.getDatabase().getString("TESTING_LISTS")
    )
    // Without an id, take one above the highest stored id
    val newList = ProductList(
        id ?: ((lists.maxByOrNull {
            it.id
        }?.id ?: 1) + 1),
        name,
        true
    )
    CoreApplication.state.getDatabase().putString(
        "TESTING_LISTS",
        listsToJson(lists + listOf(newList))
    )
    startOn(Dispatchers.Main) {
        saveProductsListCallbackCoroutine(callback)
    }
}
