/*
 * Parses a response whose body is a top-level JSON array into SimplifiedMarket objects and
 * delivers them, with a null error, to the callback on the main thread.
 */
package app.api.mock

import com.caltanor.core.model.SimplifiedMarket
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class SimplifiedMarketListMockHandler(
    private val callback: (List<SimplifiedMarket>?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val simplifiedMarkets: List<SimplifiedMarket> =
            SimplifiedMarket.Companion.parseList(apiResponse.array())
        // Parsing stays on the calling thread, and only the delivery hops to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main, block = MarketsForBrandCoroutine(callback, simplifiedMarkets, null) as suspend CoroutineScope.() -> Unit)
    }
    // endregion
}
