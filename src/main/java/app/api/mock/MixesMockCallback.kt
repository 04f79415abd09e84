/*
 * Parses the "mixes" array of the mock JSON object into Mix objects and passes them, with the
 * caller callback, to FetchMixesCoroutine on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.Dispatchers
import util.startOn

internal class MixesMockCallback(
    private val callback: (List<Mix>, String?) -> Unit
) : (FuelJson) -> Unit {
    override fun invoke(response: FuelJson) {
        val mixList = Mix.parseList(response.obj().getJSONArray("mixes"))
        startOn(Dispatchers.Main) {
            FetchMixesCoroutine(callback, mixList, null)
        }
    }
}
