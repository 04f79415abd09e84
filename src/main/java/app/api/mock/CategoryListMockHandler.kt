/*
 * Handles a parsed JSON response by taking the array under the keys "mock" and "subcategories",
 * turning it into Category objects, and delivering them with a null error on the main thread.
 */
package app.api.mock

import app.util.ResponseJsonUtils
import com.caltanor.core.products.model.Category
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class CategoryListMockHandler(
    private val callback: (List<Category>?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val categoriesJson = ResponseJsonUtils.getJsonArray(apiResponse, "mock", "subcategories")
        val subCategories = Category.parseList(categoriesJson)
        // Only the delivery moves to Dispatchers.Main, while the parsing above stays on the
        // calling thread. The cast lets the continuation object serve as launch's receiver-style
        // block.
        GlobalScope.launch(Dispatchers.Main, block = SubCategoriesContinuation(callback, subCategories, null) as suspend CoroutineScope.() -> Unit)
    }
    // endregion
}
