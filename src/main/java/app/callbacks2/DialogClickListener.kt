/*
 * Single dialog click handler for four unrelated actions chosen by kind, with the three captured
 * values cast to different types in each branch. A listener built with values that don't match its
 * kind fails with a ClassCastException on click. Kind 0 saves the street and number and requests a
 * shipping calculation. Kind 1 saves the cart as a product list with a note. Kind 2 checks a
 * password before handing it to a login callback. Any other kind records the chosen preference
 * option for a product.
 */
package app.callbacks2

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import app.api.ApiProvider
import app.state.CartManager
import app.checkout.CrmModuleHolder
import app.checkout.PreferencesStore
import app.checkout3.LoadingDialog
import app.core.CoreApplication
import app.network.auth.stripFormatting
import app.toast.ToastHolder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.Market
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import app.ui.EditTextWatchers
import caltanor.fgl.com.douglas.R
import com.google.gson.GsonBuilder

/**
 * Dialog button handler shared by several screens; [kind] selects which action runs
 * and how the captured values are interpreted.
 */
class DialogClickListener(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Kind 0 expects the street field, the number field and the address screen, in
                // that order.
                val streetEdit = firstCapture as EditText
                val numberEdit = secondCapture as EditText
                val activity = thirdCapture as AddressActivity
                // Both values are written to ClientAddresss before they are checked, so blank
                // input still replaces what was stored.
                ClientAddresss.getInstance().street = streetEdit.text.toString()
                ClientAddresss.getInstance().number = numberEdit.text.toString()
                if (numberEdit.text.toString().isBlank() || streetEdit.text.toString().isBlank()) {
                    ToastHolder.currentToast?.cancel()
                    ToastHolder.currentToast = null
                    val toast: Toast? = Toast.makeText(
                        activity,
                        "Por favor, insira o número da rua.",
                        Toast.LENGTH_LONG,
                    )
                    ToastHolder.currentToast = toast
                    toast?.show()
                } else {
                    val street = ClientAddresss.getInstance().street ?: ""
                    val streetNumber = ClientAddresss.getInstance().number ?: ""
                    // Cached market, otherwise restored from the stored JSON
                    val market: Market? = run {
                        // Lookup order: the cached market, then the JSON stored under
                        // CURRENT_MARKET_V7. An empty stored string gives null. A parse failure
                        // clears the cache and falls through to return that cleared, null value.
                        if (CrmModuleHolder.currentMarket == null) {
                            try {
                                val preferences = CoreApplication.state.getDatabase()
                                if (preferences.getString("CURRENT_MARKET_V7").isEmpty()) {
                                    return@run null
                                }
                                val json = preferences.getString("CURRENT_MARKET_V7")
                                // A successful parse also fills the cache, so later lookups skip
                                // the stored JSON.
                                val loaded = GsonBuilder().create().fromJson(json, Market::class.java)
                                CrmModuleHolder.currentMarket = loaded
                                return@run loaded
                            } catch (e: Exception) {
                                CrmModuleHolder.currentMarket = null
                            }
                        }
                        CrmModuleHolder.currentMarket
                    }
                    // Without a market, "0" is sent as the id, while kind 1 sends an empty string.
                    val marketId = market?.id ?: "0"

                    // The postal code comes from the masked field on the screen, not from
                    // ClientAddresss, and has its formatting stripped first.
                    val cep =
                        activity.binding.offerInfoTextView.text.toString().stripFormatting()
                    val neighborhoodId = ClientAddresss.getInstance().neighborhoodId
                    val deliveryMethod = CurrentOrder.getInstance().deliveryMethod
                    // Without a chosen delivery method, 0 is sent.
                    val deliveryMethodId =
                        deliveryMethod?.id ?: 0
                    // The dialog goes into the shared slot whether or not it gets shown, and it
                    // cannot be dismissed by the user.
                    val loadingDialog = LoadingDialog(activity)
                    // The dialog goes into the shared EditTextWatchers.loadingDialog slot, the same slot that callbacks
                    // such as ProductListRenameCallback dismiss.
                    EditTextWatchers.loadingDialog = loadingDialog
                    loadingDialog.setCancelable(false)
                    // Showing is skipped while the activity is finishing, but the request below is
                    // still sent.
                    if (!activity.isFinishing) {
                        EditTextWatchers.loadingDialog?.show()
                    }
                    val marketplaceApi = ApiProvider.ApiHolder.getApi()
                    // The result goes to a DeliveryTaxEstimator built from the same market and
                    // screen used for the request.
                    marketplaceApi.calculateShipping(
                        street,
                        streetNumber,
                        neighborhoodId,
                        cep,
                        marketId,
                        deliveryMethodId,
                        DeliveryTaxEstimator(market, activity) as Function3<Any?, Any?, Any?, Unit>,
                    )
                }
            }

            // Kind 1 expects the note field, the preferences store and the cart screen.
            1 -> {
                val noteEditText = firstCapture as EditText
                val preferenceState = secondCapture as PreferencesStore
                val cartActivity = thirdCapture as CartActivity
                // The note is trimmed, so input made only of spaces is sent as an empty note.
                val note = noteEditText.text.toString().trim()

                // The cart's current request items are sent as the list contents.
                val cartItems = CartManager.getInstance().requestItems

                // Cached market, otherwise restored from the stored JSON
                val market: Market? = run {
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            val preferences = CoreApplication.state.getDatabase()
                            if (preferences.getString("CURRENT_MARKET_V7").isEmpty()) {
                                return@run null
                            }
                            val json = preferences.getString("CURRENT_MARKET_V7")
                            val loaded = GsonBuilder().create().fromJson(json, Market::class.java)
                            CrmModuleHolder.currentMarket = loaded
                            return@run loaded
                        } catch (e: Exception) {
                            CrmModuleHolder.currentMarket = null
                        }
                    }
                    CrmModuleHolder.currentMarket
                }
                val marketId = market?.id ?: ""

                // The phone number saved under MAIN_PHONE_NUMBER is sent with its formatting
                // stripped.
                val phoneNumberClean = preferenceState.getString("MAIN_PHONE_NUMBER").stripFormatting()
                // The result of the save goes to CartSaveListResultHandler on the cart screen.
                ApiProvider.ApiHolder.getApi().saveProductList(
                    marketId,
                    null, note,
                    phoneNumberClean,
                    cartItems, null, false,
                    app.callbacks2.CartSaveListResultHandler(cartActivity) as kotlin.Function1<Any?, Unit>,
                )
            }

            // Kind 2 expects the password field, the login screen and a callback that takes the
            // password.
            2 -> {
                val passwordEditText = firstCapture as EditText
                val activity = secondCapture as LoginCRMActivity
                val loginCallback = thirdCapture as Function1<String, Unit?>
                val passwordText = passwordEditText.text.toString()
                if (passwordText.isEmpty()) {
                    activity.showMessage(
                        activity.getString(R.string.fill_all_fields_message)
                    )
                } else if (passwordText.length != 6) {
                    activity.showMessage(
                        activity.getString(R.string.password_must_have_6_digits)
                    )
                } else {
                    loginCallback.invoke(passwordText)
                }
            }

            else -> {
                // Here which is used as the index of the tapped option in the product's option
                // list.
                val product = firstCapture as Product
                val cartManager = secondCapture as CartManager
                val onComplete = thirdCapture as (() -> Unit?)?
                val formattedPreference = "${product.preferencesOptions?.question}: ${product.preferencesOptions?.options?.get(which)}"

                // Only the first half of the stored pair is replaced and the second is kept. A
                // product with no entry yet gets null as its second half. For example, question
                // Size with options S and M and which 1 stores "Size: M".
                val currentState = cartManager.preferencesByProduct[product.id]

                cartManager.preferencesByProduct[product.id] = Pair(
                    formattedPreference,
                    currentState?.second,
                )

                // The map change is saved before onComplete runs, and a null onComplete is simply
                // skipped.
                cartManager.save()
                onComplete?.invoke()
            }
        }
    }
}
