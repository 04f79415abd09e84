/*
 * Handles a market list JSON object by loading it into the ClientAddresss singleton, saving it,
 * parsing its "markets" array, and passing the markets with a null error to the callback on the
 * main thread.
 */
package app.api.mock

import com.caltanor.core.model.Market
import com.caltanor.core.singletons.ClientAddresss
import com.github.kittinunf.fuel.json.FuelJson
import app.helpers.ApiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class MarketListMockHandler(
    private val callback: (List<Market>?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val json = apiResponse.obj()
        val jMarkets = ApiHelpers.getJsonArray(json, "markets")
        // This runs before the launch below, so by the time the callback runs the singleton has
        // already been updated and saved.
        ClientAddresss.Companion.getInstance().instantiateWithJson(json)
        ClientAddresss.Companion.getInstance().save()
        val markets: List<Market> = Market.Companion.parseList(jMarkets)
        GlobalScope.launch(Dispatchers.Main, block = MarketsFromCepCoroutine(callback, markets, null) as suspend CoroutineScope.() -> Unit)
    }
    // endregion
}
