package app.api.mock

import com.caltanor.core.model.SimplifiedMarket
import g5.a
import lf.i_2
import v8.t0_2

public class SimplifiedMarketListMockHandler(
    private val callback: (List<SimplifiedMarket>?, String?) -> Unit
) : (a) -> Unit {

    // region Methods
    override fun invoke(apiResponse: a) {
        val simplifiedMarkets: List<SimplifiedMarket> =
            SimplifiedMarket.Companion.parseList(apiResponse.a())
        // Always delivers a null error; if parseList throws, nothing is scheduled and the callback
        // never runs.
        t0_2.p0(i_2.a, SimplifiedMarketListMockHandlerDelivery(callback, simplifiedMarkets, null))
    }
    // endregion
}
