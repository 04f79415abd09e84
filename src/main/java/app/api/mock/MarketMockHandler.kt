/*
 * Converts a market JSON object into a Market and posts it, with a null error, to the callback on
 * the main thread.
 */
package app.api.mock

import com.caltanor.core.model.Market
import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import com.google.gson.GsonBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class MarketMockHandler(
    private val callback: (Market?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val json: JSONObject? = apiResponse.obj()
        // The object is converted to text first, so a default Gson can map its keys onto Market's
        // fields by name.
        val market = GsonBuilder().create().fromJson(json.toString(), Market::class.java)
        GlobalScope.launch(Dispatchers.Main, block = MarketInfoCoroutine(callback, market, null) as suspend CoroutineScope.() -> Unit)
    }
    // endregion
}
