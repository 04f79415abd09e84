/*
 * Forwards the market picked from a list to the address screen's selectMarket; the position is
 * ignored.
 */
package app.callbacks2

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market

public class SelectMarketAction(
    val activity: AddressActivity
) : (Int, Any?) -> Unit {

    public override fun invoke(position: Int, item: Any?) {
        val market = item as Market
        activity.selectMarket(market)
    }
}
