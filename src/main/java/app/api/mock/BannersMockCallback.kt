/*
 * Reads the "banners" array from a mock JSON object, parses it with Banner.parseList, then passes
 * the list with the caller callback to BannersLoader on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.orders.model.Banner
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.Dispatchers
import util.startOn

internal class BannersMockCallback(
    private val callback: (List<Banner>, String) -> Unit
) : (FuelJson) -> Unit {
    override fun invoke(it: FuelJson) {
        val bannersJson = it.obj().getJSONArray("banners")
        val bannerList = Banner.parseList(bannersJson)
        startOn(Dispatchers.Main) {
            BannersLoader(callback, bannerList, null)
        }
    }
}
