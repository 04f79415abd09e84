/*
 * Handles a market picked from the address dialog's list. It first clears the stored neighborhood
 * id and finds the current market, from CrmModuleHolder or from the CURRENT_MARKET_V7 preference.
 * It records on the host whether the pick differs from that market, shows a non-cancelable loading
 * dialog, and requests the full market by id. MarketSelectionHandler receives that result.
 */
package app.checkout3

import android.app.Activity
import app.api.ApiProvider
import app.checkout.CrmModuleHolder
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import app.ui.EditTextWatchers

class MarketSelectLambda(private val host: AddressDialog) : Function2<Int, SimplifiedMarket, Unit> {
    override fun invoke(selectedPosition: Int, mkt: SimplifiedMarket) {
        // The neighborhood id is reset to 0 so an earlier pick is not carried over to the new
        // market.
        ClientAddresss.getInstance().neighborhoodId = 0
        // Use the cached market, falling back to the one saved in preferences
        var currentMkt: Market? = CrmModuleHolder.currentMarket
        if (currentMkt == null) {
            try {
                val preferences = CoreApplication.state.getDatabase()
                if (preferences.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                    currentMkt = GsonBuilder().create()
                        .fromJson(preferences.getString("CURRENT_MARKET_V7"), Market::class.java)
                    CrmModuleHolder.currentMarket = currentMkt
                }
            } catch (e: Exception) {
                CrmModuleHolder.currentMarket = null
            }
        }
        if (currentMkt != null) {
            // The ids are compared as strings. With no current market, marketChanged keeps its
            // previous value.
            host.marketChanged = currentMkt.id.toString() != mkt.id.toString()
        }
        val selectedMarket = mkt.id
        val ctx = host.context
        // The loading dialog goes into the shared EditTextWatchers field, replacing any dialog
        // stored there before.
        EditTextWatchers.loadingDialog = LoadingDialog(ctx)
        EditTextWatchers.loadingDialog?.setCancelable(false)
        // The cast throws ClassCastException if the host's context is not an Activity. Showing is
        // skipped while the activity is finishing, but the fetch below still runs.
        if (!(ctx as Activity).isFinishing) {
            val loading = EditTextWatchers.loadingDialog
            loading?.show()
        }
        // Load the full data of the selected market.
        ApiProvider.ApiHolder.getApi().fetchMarketById(selectedMarket, MarketSelectionHandler(host) as kotlin.Function2<Any?, Any?, Unit>)
    }
}
