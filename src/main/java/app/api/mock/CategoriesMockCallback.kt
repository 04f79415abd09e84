package app.api.mock

import com.caltanor.core.products.model.Category
import json.ApiResponse
import kotlinx.coroutines.Dispatchers
import util.startOn

internal class CategoriesMockCallback(
    private val callback: (List<Category>, String) -> Unit
) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        // The response must carry a "categories" array; the parsed list reaches the callback on
        // Main.
        val categoriesJson = response.obj().getJSONArray("categories")
        val categoriesList = Category.parse(categoriesJson)
        startOn(Dispatchers.Main) {
            CategoriesLoader(callback, categoriesList)
        }
    }
}
