package app.api.mock

import com.caltanor.core.model.Market
import com.github.kittinunf.fuel.json.FuelJson
import lf.i_2
import org.json.JSONObject
import com.google.gson.GsonBuilder
import v8.t0_2

public class MarketMockHandler(
    private val callback: (Market?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val json: JSONObject? = apiResponse.obj()
        val market = j().a().c(json.toString(), Market::class.java)
        // The error argument is always null; nothing here catches a failure from parsing.
        t0_2.p0(i_2.a, MarketMockHandlerDelivery(callback, market, null))
    }
    // endregion
}
