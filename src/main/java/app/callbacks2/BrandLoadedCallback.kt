/*
 * Handles the result of a brand fetch for the address screen. An error string is shown as a toast.
 * A missing brand with no error gets a generic toast. A present brand is stored in
 * CrmModuleHolder, the buy-online and description views are arranged from its drive-thru and
 * delivery flags, and a CRM fetch is started whose result goes to BrandCrmResponseHandler. Each
 * toast first cancels the one kept in ToastHolder and then takes its place.
 */
package app.callbacks2

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.api.ApiProvider
import app.checkout.CrmModuleHolder
import app.core.AppConfig
import ui.navigation.TabSetup
import app.toast.ToastHolder
import app.ui.util.ViewFinder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.brand.Module
import kotlin.jvm.functions.Function2

class BrandLoadedCallback(val activity: AddressActivity) : Function2<Brand?, String?, Unit> {
    /**
     * brand is the brand and error an error message. A non-null error takes precedence and is
     * shown as is, even if a brand arrived.
     */
    override fun invoke(brand: Brand?, error: String?) {
        if (error == null) {
            // The value is null only when no brand arrived, because the non-null branch ends with
            // Unit; that null picks the generic toast below.
            val unit = if (brand == null) {
                null
            } else {
                val marketId = brand.id
                // Brand 55 gets a fixed ads key when the ads module is enabled
                if (marketId == 55 && brand.modules.contains(Module.ADS)) {
                    brand.adsApiKey = "YOUR_ADS_API_KEY"
                }

                // The brand is stored before the module check on the next line, which asks
                // CrmModuleHolder rather than brand.modules.
                CrmModuleHolder.setCurrentBrand(brand)
                if (CrmModuleHolder.hasModule(Module.FLIPBOOKS)) {
                    // The flag is only ever set to true here, never cleared, so it stays on once
                    // any such brand has loaded.
                    TabSetup.flipbooksEnabled = true
                }
                // This block and the delivery block both set buyOnlineButton and
                // offerDescriptionTextView, and the later block wins. With neither drive-thru nor
                // delivery, the description is first shown and the button hidden, then the button
                // is shown and the description hidden. With both, the button, discount view and
                // description are all visible.
                if (!brand.hasDrivethru) {
                    activity.binding.offerDescriptionTextView.visibility = View.VISIBLE
                    activity.binding.buyOnlineButton.visibility = View.GONE
                    (activity.binding.offerDescriptionTextView.layoutParams as ViewGroup.MarginLayoutParams)
                        .rightMargin = ViewFinder.dpToPx(0, activity)
                } else {
                    activity.binding.buyOnlineButton.visibility = View.VISIBLE
                }

                if (!brand.hasDelivery) {
                    activity.binding.buyOnlineButton.visibility = View.VISIBLE
                    activity.binding.offerDescriptionTextView.visibility = View.GONE
                    (activity.binding.buyOnlineButton.layoutParams as ViewGroup.MarginLayoutParams)
                        .leftMargin = ViewFinder.dpToPx(0, activity)
                } else {
                    activity.binding.discountAmountView.visibility = View.VISIBLE
                    activity.binding.offerDescriptionTextView.visibility = View.VISIBLE
                }

                // The CRM fetch uses the configured brandId, not brand.id. It throws if the config
                // has no info.
                val brandCrm = AppConfig.holder.get().info!!.brandId
                val brandCallback = BrandCrmResponseHandler(activity, brand)
                val crmApi = ApiProvider.ApiHolder.crmApi()
                // The handler is cast to an untyped two-argument function to fit the API call's
                // parameter.
                crmApi.fetchBrandCrm(brandCrm, brandCallback as kotlin.Function2<Any?, Any?, Unit>)
                Unit
            }

            if (unit == null) {
                val context = activity.applicationContext
                // The toast kept in ToastHolder is cancelled before a new one is made, so messages
                // replace each other instead of queuing.
                ToastHolder.currentToast?.cancel()
                ToastHolder.currentToast = null
                // Generic message used when neither a brand nor an error arrived.
                val toast: Toast? = Toast.makeText(context, "Erro desconhecido", Toast.LENGTH_SHORT)
                ToastHolder.currentToast = toast
                toast?.show()
            }
        } else {
            val context = activity.applicationContext
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast: Toast? = Toast.makeText(context, error, Toast.LENGTH_SHORT)
            ToastHolder.currentToast = toast
            toast?.show()
        }
    }
}
