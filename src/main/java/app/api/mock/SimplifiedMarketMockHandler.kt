/*
 * Parses a Fuel JSON body's top-level array into SimplifiedMarket items and delivers them to the
 * callback on the main dispatcher with a null error.
 */
package app.api.mock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.caltanor.core.model.SimplifiedMarket
import com.github.kittinunf.fuel.json.FuelJson

class SimplifiedMarketMockHandler(private val callback: (List<SimplifiedMarket>, String?) -> Unit) : (FuelJson) -> Unit {
    override fun invoke(mock: FuelJson) {

        // Runs before the launch, so a body that is not a JSON array fails here, outside the
        // callback.
        val markets: List<SimplifiedMarket> = SimplifiedMarket.parseList(mock.array())
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            callback(markets, null)
        }
    }
}
