package app.api.mock

import com.caltanor.core.model.Market
import g5.a
import lf.i_2
import org.json.JSONObject
import pb.j
import v8.t0_2

public class MarketMockHandler(
    private val callback: (Market?, String?) -> Unit
) : (a) -> Unit {

    // region Methods
    override fun invoke(apiResponse: a) {
        val json: JSONObject? = apiResponse.b()
        val market = j().a().c(json.toString(), Market::class.java)
        // The error argument is always null; nothing here catches a failure from parsing.
        t0_2.p0(i_2.a, MarketMockHandlerDelivery(callback, market, null))
    }
    // endregion
}
