/*
 * Reads the "categories" array from the mock JSON object, parses it with Category.parseList, and
 * passes the list with the caller callback to CategoriesLoader on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.products.model.Category
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.Dispatchers
import util.startOn

internal class CategoriesMockCallback(
    private val callback: (List<Category>, String) -> Unit
) : (FuelJson) -> Unit {
    override fun invoke(response: FuelJson) {
        val categoriesJson = response.obj().getJSONArray("categories")
        val categoriesList = Category.parseList(categoriesJson)
        startOn(Dispatchers.Main) {
            CategoriesLoader(callback, categoriesList, null)
        }
    }
}
