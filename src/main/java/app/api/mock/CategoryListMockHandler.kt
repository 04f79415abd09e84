package app.api.mock

import a7.v6_2
import com.caltanor.core.products.model.Category
import com.github.kittinunf.fuel.json.FuelJson
import lf.i_2
import v8.t0_2

public class CategoryListMockHandler(
    private val callback: (List<Category>?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val categoriesJson = v6_2.g(apiResponse, "mock", "subcategories")
        val subCategories = Category.parseList(categoriesJson)
        // Always delivers a null error; if parsing throws, no delivery is scheduled and the
        // callback never runs.
        t0_2.p0(i_2.a, CategoryListMockHandlerDelivery(callback, subCategories, null))
    }
    // endregion
}
