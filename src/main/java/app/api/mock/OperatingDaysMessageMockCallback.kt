/*
 * Parses "operating_times" from the mock JSON object into operating days, reads its "message"
 * string through ApiHelpers, and passes both with the caller callback to
 * OperatingTimesContinuation on the main dispatcher.
 */
package app.api.mock

import com.caltanor.core.model.OperatingDay
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.Dispatchers
import app.helpers.ApiHelpers
import util.startOn

internal class OperatingDaysMessageMockCallback(
    private val callback: (List<OperatingDay>, String, String) -> Unit
) : (FuelJson) -> Unit {
    override fun invoke(it: FuelJson) {
        val json = it.obj()
        val operatingDays = OperatingDay.parse(json.getJSONArray("operating_times"))
        val message = ApiHelpers.getString(json, "message")
        startOn(Dispatchers.Main) {
            OperatingTimesContinuation(callback, operatingDays, message, null)
        }
    }
}
