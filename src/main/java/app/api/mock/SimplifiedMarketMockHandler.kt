package app.api.mock

import com.caltanor.core.model.SimplifiedMarket

class SimplifiedMarketMockHandler(private val callback: (List<SimplifiedMarket>, String?) -> Unit) : (g5.a) -> Unit {
    override fun invoke(mock: g5.a) {

        // Parsed before dispatch; markets is never null and the error is always null.
        val markets: List<SimplifiedMarket> = SimplifiedMarket.listFromJson(mock.a())
        v8.t0_2.p0(lf.i_2.a) {
            callback(markets, null)
        }
    }
}
