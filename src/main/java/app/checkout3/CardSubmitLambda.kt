/*
 * Collects the card and billing address fields of an online payment form sheet into one JSON
 * string and passes it to the sheet's result callback. It runs as the form's submit action and
 * ignores the FormContext it receives. It reads each EditText of host.binding and builds a
 * CardInfo, from which the expiry, brand, card number and cvv are taken. A payment map and an
 * address map are then nested under a top-level map with the market, test mode, company and
 * customer data. The sheet is dismissed at the end whether or not a callback is set.
 */
package app.checkout3

import app.checkout.CrmModuleHolder
import app.core.AppConfig
import app.core.CoreApplication
import app.form.FormContext
import app.network.auth.stripFormatting
import com.google.gson.GsonBuilder
import com.caltanor.core.model.CardInfo
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import org.json.JSONObject
import java.util.Locale

class CardSubmitLambda(private val host: OnlinePaymentFormSheet) : Function1<FormContext, Unit> {
    override fun invoke(ctx: FormContext) {
        // Formatting is stripped from the card number and postal code only; every other field is
        // sent as typed.
        val cardNumberDigits = host.binding.cardNumberEditText.text
            .toString()
            .stripFormatting()
        val expirationMonth = host.binding.expirationDateEditText.text.toString()
        val expirationYear = host.binding.cvvEditText.text.toString()
        val postalCodeDigits = host.binding.cepEditText.text
            .toString()
            .stripFormatting()
        val streetValue = host.binding.streetEditText.text.toString()
        val streetNumberValue = host.binding.numberEditText.text.toString()
        val complementValue = host.binding.complementEditText.text.toString()
        val referenceValue = host.binding.referenceEditText.text.toString()
        val neighborhoodValue = host.binding.neighborhoodEditText.text.toString()
        val cityValue = host.binding.cityEditText.text.toString()
        val stateValue = host.binding.stateEditText.text.toString()
        // CardInfo takes its values by position, so the argument order must match its constructor.
        val cardInfo: CardInfo =
            CardInfo(
                cardNumberDigits,
                expirationMonth,
                host.binding.nameEditText.text.toString(),
                expirationYear,
                host.binding.cpfEditText.text.toString(),
                host.binding.birthDateEditText.text.toString(),
                postalCodeDigits,
                streetValue,
                streetNumberValue,
                complementValue,
                referenceValue,
                neighborhoodValue,
                cityValue,
                stateValue
            )
        val addressMap: Map<String, String> =
            mapOf(
                "number" to streetNumberValue,
                "street" to streetValue,
                "neighborhood" to neighborhoodValue,
                "cep" to postalCodeDigits,
                "city" to cityValue,
                "state" to stateValue,
            )
        // The brand is lowercased with the default locale, and the expiry and cvv come from
        // CardInfo rather than straight from the fields.
        val paymentPayload: MutableMap<String, Any?> =
            mapOf<String, Any?>(
                "card_holder_name" to host.binding.nameEditText.text.toString(),
                "client_name" to UserProfile.getCurrent().name.toString(),
                "card_expiration_date" to cardInfo.expireDate.toString(),
                "brand" to cardInfo.getBrand().lowercase(Locale.getDefault()),
                "card_number" to cardInfo.cardNumber,
                "cvv" to cardInfo.cvv.toString(),
            ).toMutableMap()
        // Use the cached market, falling back to the one saved in preferences
        var activeMarket: Market? = CrmModuleHolder.currentMarket
        // The fallback parses the JSON stored under CURRENT_MARKET_V7 with Gson and caches the
        // result in CrmModuleHolder. Any exception clears the cache and leaves activeMarket null.
        if (activeMarket == null) {
            try {
                val preferences = CoreApplication.state.getDatabase()
                if (preferences.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                    activeMarket = GsonBuilder().create()
                        .fromJson(preferences.getString("CURRENT_MARKET_V7"), Market::class.java)
                    CrmModuleHolder.currentMarket = activeMarket
                }
            } catch (e: Exception) {
                CrmModuleHolder.currentMarket = null
            }
        }
        // With no market available, market_id is sent as 0.
        val marketId: Any = activeMarket?.id ?: 0
        // The payment and address maps are nested, so they become nested JSON objects in the
        // payload.
        val stoneCardCreateInfo: Map<String, Any?> =
            mapOf(
                "market_id" to marketId,
                "test_mode" to
                        AppConfig.holder
                            .get()
                            .info!!
                            .testMode,
                "company" to "stone",
                "customer_id" to UserProfile.getCurrent().id,
                "phone" to UserProfile.getCurrent().phoneNumber,
                "payment" to paymentPayload,
                "address" to addressMap,
            )
        val stoneCardPayload: String = JSONObject(stoneCardCreateInfo).toString()
        // Without a callback the payload is built and then dropped.
        val onResultCallback = host.onResult
        if (onResultCallback != null) {
            onResultCallback(
                stoneCardPayload,
                host.requireActivity().supportFragmentManager,
            )
        }
        // The dismiss runs on every path, so the sheet closes even when no callback is set.
        host.dismiss()
    }
}
