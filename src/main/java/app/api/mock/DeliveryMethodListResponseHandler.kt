/*
 * Parses a JSON array into delivery methods, then delivers them on the main dispatcher and
 * decrements the shared idling counter.
 */
package app.api.mock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import idling.IdlingResourceCounter
import com.caltanor.core.model.DeliveryMethod
import kotlinx.coroutines.Dispatchers
import com.github.kittinunf.fuel.json.FuelJson

internal class DeliveryMethodListResponseHandler(
    private val callback: (List<DeliveryMethod>, String?) -> Unit
) : (FuelJson) -> Unit {

    override fun invoke(response: FuelJson) {
        val parsed = DeliveryMethod.parseList(response.array())
        GlobalScope.launch(Dispatchers.Main) {
            parsed.let { callback(it, null) }
            // Decrementing after the callback keeps the idling counter busy until the callback has
            // returned.
            IdlingResourceCounter.INSTANCE.decrement()
        }
    }
}
