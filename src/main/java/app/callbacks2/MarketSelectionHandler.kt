/*
 * Runs when a market is picked from a list. It logs a select-content analytics event, resets the
 * stored neighborhood id, and shows a loading dialog that cannot be cancelled. It then fetches the
 * full market by id, and MarketSelectedHandler handles the result.
 */
package app.callbacks2

import app.api.ApiProvider
import app.checkout2.ShopAnalytics
import app.checkout3.LoadingDialog
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import app.ui.EditTextWatchers
import kotlin.jvm.functions.Function2

class MarketSelectionHandler(val activity: AddressActivity) : Function2<Int, SimplifiedMarket, Unit> {
    /**
     * Runs when a market is picked. position is unused.
     */
    override fun invoke(position: Int, market: SimplifiedMarket) {
        ShopAnalytics.INSTANCE.logSelectContent(market.name, "market")
        // Reset before the fetch, so a neighborhood chosen earlier is no longer carried into later
        // requests.
        ClientAddresss.getInstance().neighborhoodId = 0
        val marketId = market.id
        val loadingDialog = LoadingDialog(activity)
        EditTextWatchers.loadingDialog = loadingDialog
        loadingDialog.setCancelable(false)
        // Showing is skipped while the activity is finishing, but the fetch still runs.
        if (!activity.isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }
        val marketplaceApi = ApiProvider.ApiHolder.getApi()
        // The loading dialog is left in EditTextWatchers.loadingDialog for whoever handles the fetched market.
        marketplaceApi.fetchMarketById(marketId, MarketSelectedHandler(false, activity))
    }
}
