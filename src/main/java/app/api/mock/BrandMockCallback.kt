/*
 * Turns the whole mock JSON object into a Brand with Gson, sets fixed flags for certain brand ids,
 * and passes the result to BrandInfoLoader on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.model.brand.Brand
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.Dispatchers
import com.google.gson.GsonBuilder
import util.startOn

class BrandMockCallback(
    private val callback: (Brand, String) -> Unit
) : (FuelJson) -> Unit {
    override fun invoke(it: FuelJson) {
        val jsonString = it.obj().toString()
        val brand: Brand = GsonBuilder().create().fromJson(jsonString, Brand::class.java)
        // Per-brand flag overrides
        if (brand.id == 80) brand.useUnitsBulkAmount = true
        // If crmModule is null, the safe call leaves the flag unset for these ids.
        if (brand.id == 45 || brand.id == 67)
            brand.crmModule?.usesPassword = true
        startOn(Dispatchers.Main) {
            BrandInfoLoader(callback, brand, null)
        }
    }
}
