package app.checkout3

import com.caltanor.core.model.Market

/**
 * Hands the market picked from the list to the host dialog.
 */
class MarketSelectedLambda(private val host: AddressDialog) : Function2<Int, Market, Unit> {
    /**
     * The list position is ignored; only the market is passed on.
     */
    override fun invoke(selectedPosition: Int, mkt: Market) {
        host.selectMarket(mkt)
    }
}
