package app.api.mock

import com.caltanor.core.model.SimplifiedMarket
import com.github.kittinunf.fuel.json.FuelJson
import lf.i_2
import v8.t0_2

public class SimplifiedMarketListMockHandler(
    private val callback: (List<SimplifiedMarket>?, String?) -> Unit
) : (FuelJson) -> Unit {

    // region Methods
    override fun invoke(apiResponse: FuelJson) {
        val simplifiedMarkets: List<SimplifiedMarket> =
            SimplifiedMarket.Companion.parseList(apiResponse.array())
        // Always delivers a null error; if parseList throws, nothing is scheduled and the callback
        // never runs.
        t0_2.p0(i_2.a, SimplifiedMarketListMockHandlerDelivery(callback, simplifiedMarkets, null))
    }
    // endregion
}
