/*
 * Drives the checkout step where the user picks a market and a delivery method, inside a dialog
 * sized to the screen. onCreate decides which buttons and list show from the current brand's
 * flags, and loads the brand logo. searchMarkets queries markets and, depending on how many come
 * back, selects one directly, offers a chooser, or falls back to a neighborhood list. selectMarket
 * then routes through a document or person-type prompt, or goes straight to
 * requestDeliveryOptions. That call fetches delivery methods and either settles the order and
 * closes through finishWithResult, or hands off to a bottom sheet or the address form. The loading
 * dialog is shared through the static EditTextWatchers.loadingDialog, and each toast replaces the
 * one in ToastHolder.currentToast.
 */
package app.checkout3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.api.ApiProvider

import app.auth2.ViewRunnable
import app.callbacks2.DialogClickListener3
import app.callbacks2.FieldsClickListener
import app.checkout.CrmModuleHolder
import app.core.AppConfig
import app.core.ClickHandler2
import app.core.CoreApplication
import app.network.auth.DisplayUtils
import app.observers.ClickDispatcher
import app.observers.ViewClickListener
import app.state.CartManager
import app.ui.binding.AddressDialogBinding

import com.bumptech.glide.Glide

import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder

import app.ui.EditTextWatchers

import app.dialogs.DialogHelper

import com.redmadrobot.inputmask.MaskedTextChangedListener

import caltanor.fgl.com.douglas.R

import com.google.gson.GsonBuilder

import app.toast.ToastHolder

import app.ui.util.ViewFinder

import java.util.TimeZone

/**
 * Dialog whose onResult callback, when present, receives marketChanged once finishWithResult
 * closes it; activityContext is cast to Activity in several places and to AppCompatActivity for
 * the delivery-method sheet, so it must be an Activity.
 */
class AddressDialog(@JvmField val activityContext: Context, val onResult: ((Boolean) -> Unit)? = null) :
    Dialog(activityContext) {

    /**
     * Assigned only in onCreate; any member that touches it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddressDialogBinding
    var maskTextWatcherCPForCNPJ: MaskedTextChangedListener? = null

    /** The context under the name Java callers read. */
    @JvmField
    val context: Context = activityContext

    /**
     * Builds the view, wires the three clickable views to helper listeners, sets button and list
     * visibility from the brand flags, sizes the window and starts the logo load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null root with attachToRoot false returns the layout's own root view, which the
        // binding then wraps.
        val view =
            layoutInflater.inflate(
                R.layout.address_bottom_sheet_dialog,
                null,
                false
            )
        binding =
            AddressDialogBinding
                .bind(
                    view
                )
        val containerView = binding.rootLayout
        // Android requires window features to be requested before content is set; calling this
        // after setContentView would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(
            containerView
        )
        val sharedPrefs =
            activityContext
                .applicationContext
                .getSharedPreferences(
                    activityContext.applicationContext.packageName + "_preferences",
                    Context.MODE_PRIVATE
                )
        binding
            .cancelButton
            .isEnabled = false
        binding
            .cancelButton
            .setOnClickListener(
                ClickHandler2(
                    this,
                    5
                )
            )
        binding
            .confirmButton
            .setOnClickListener(
                ClickDispatcher(
                    this,
                    8
                )
            )
        binding
            .iconView
            .setOnClickListener(
                ViewClickListener(
                    this,
                    7
                )
            )
        binding
            .cancelButton
            .visibility = View.INVISIBLE

        binding
            .listContainer
            .visibility = View.INVISIBLE

        binding
            .confirmButton
            .visibility = View.INVISIBLE

        val brand =
            CrmModuleHolder
                .getBrand()
        // The drive-thru check runs first and the delivery check can override it. With neither
        // option, only the confirm button shows and the list stays hidden. With both, the confirm
        // button, the cancel button and the list all show. If getBrand() returns null, all
        // three stay INVISIBLE as set above.
        if (brand != null) {
            if (!brand.hasDrivethru) {
                binding
                    .cancelButton
                    .visibility = View.VISIBLE
                binding
                    .confirmButton
                    .visibility = View.GONE
                val cancelView = binding
                    .cancelButton
                val masterLayoutParams = cancelView.layoutParams
                val targetParams = masterLayoutParams as ViewGroup.MarginLayoutParams
                // The cast needs the button's parent to supply margin layout params; otherwise it
                // throws ClassCastException.
                targetParams.rightMargin = ViewFinder.dpToPx(0, activityContext)
            } else {
                binding
                    .confirmButton
                    .visibility = View.VISIBLE
            }
            // Example trace: with hasDrivethru true and hasDelivery false, the first block makes
            // confirm VISIBLE, and this block keeps confirm VISIBLE and sets cancel GONE. The list
            // keeps the INVISIBLE state it was given earlier.
            if (!brand.hasDelivery) {
                binding
                    .confirmButton
                    .visibility = View.VISIBLE
                binding
                    .cancelButton
                    .visibility = View.GONE
                val confirmView = binding
                    .confirmButton
                val masterLayoutParams = confirmView.layoutParams
                val targetParams = masterLayoutParams as ViewGroup.MarginLayoutParams
                targetParams.leftMargin = ViewFinder.dpToPx(0, activityContext)
            } else {
                binding
                    .listContainer
                    .visibility = View.VISIBLE
                binding
                    .cancelButton
                    .visibility = View.VISIBLE
            }
            (activityContext as Activity).runOnUiThread(
                ViewRunnable(
                    this,
                    4
                )
            )
        }
        // DisplayUtils.metrics gives a pair read here as width first and height second.
        val metrics =
            (activityContext as Activity)
                .let {
                    DisplayUtils.metrics(it)
                }
        val deviceWidth = metrics.first
        val deviceHeight = metrics.second
        // The window takes 90% of the width and 70% of the height; for a 1080 by 2340 pixel screen
        // that is 972 by 1638, with the fraction truncated by toInt.
        window
            ?.setLayout(
                (deviceWidth * 0.9).toInt(),
                (deviceHeight * 0.7).toInt()
            )
        // Glide is tied to the context held by CoreApplication.state rather than to this dialog,
        // so the request is not bound to the dialog's lifecycle.
        val ctx = CoreApplication.state.getContext()
        val manager =
            Glide
                .with(
                    ctx
                )
        val logoBrand =
            CrmModuleHolder
                .getBrand()
        // When getBrand() returns null, the safe call passes a null model to Glide.
        val requestBuilder =
            manager
                .load(
                    logoBrand
                        ?.logoUrl
                )
        val viewTarget =
            binding
                .extraButton
        requestBuilder.into(
            viewTarget
        )
    }

    /**
     * The transparent background is applied after super.show() on every show, so only the layout's
     * own background is painted.
     */
    override fun show() {
        super.show()
        window
            ?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
    }

    /**
     * Reads marketChanged from the dialog it is given, not from this instance, passes it to that
     * dialog's onResult when one is set, and dismisses that dialog even when there is no callback.
     */
    fun finishWithResult(dialog: AddressDialog) {
        val callback = dialog.onResult
        if (callback != null) {
            callback.invoke(
                dialog.marketChanged
            )
        }
        dialog.dismiss()
    }

    /**
     * Shows a loading dialog, calls fetchDeliveryMethods, and handles the reply in
     * onMethodsLoaded. The reply can end in one of four ways: an error toast, the address form, a
     * stored market with the dialog closed, or the delivery-method bottom sheet.
     */
    fun requestDeliveryOptions(
        type: DeliveryType = DeliveryType.DELIVERY,
        document: String? = null,
        pt: PersonType? = null,
        selectedMarket: Market
    ) {
        // The postal code and neighborhood id come from the ClientAddresss singleton only for
        // DELIVERY; for any other type both go to the API as null.
        var postalCode: String? = null
        if (type ==
            DeliveryType
                .DELIVERY
        ) {
            val address =
                ClientAddresss
                    .getInstance()
            postalCode =
                address
                    .cep
        }
        var neighborhoodId: Int? = null
        if (type ==
            DeliveryType
                .DELIVERY
        ) {
            neighborhoodId =
                ClientAddresss
                    .getInstance()
                    .neighborhoodId
        }
        // Requires a current brand; the !! throws NullPointerException if getBrand() returns null
        // at this point.
        val brand =
            CrmModuleHolder
                .getBrand()!!
        val loading =
            LoadingDialog(
                activityContext
            )
        // The new loading dialog replaces whatever the shared static field held, and the reply
        // callback dismisses whichever one is there at that time.
        EditTextWatchers.loadingDialog = loading
        loading.setCancelable(false)
        val base = activityContext as Activity
        val condition = base.isFinishing
        // The loading dialog is not shown when the activity is already finishing, so no window is
        // attached to an activity that is going away.
        if (!condition) {
            EditTextWatchers.loadingDialog
                ?.show()
        }
        val id: String? =
            selectedMarket
                .id
        // A market with a null id is requested as "0"; an id of "42" passes through unchanged.
        val fallback: String = id ?: "0"
        val api = ApiProvider.ApiHolder.getApi()
        val sanitizedMarketId = fallback
        val personType: String? =
            pt
                ?.stringValue
        val deliveryType = type
        val cep = postalCode
        val selectedNeighborhoodId = neighborhoodId
        // Whichever dialog EditTextWatchers.loadingDialog holds when the reply arrives is dismissed first. A failure and
        // an empty method list give the same toast.
        val onMethodsLoaded: (List<DeliveryMethod>?, String?) -> Unit = { methods, failure ->
            val dialogInstance =
                EditTextWatchers.loadingDialog
            if (dialogInstance != null && dialogInstance.isShowing) {
                val progress =
                    EditTextWatchers.loadingDialog
                progress?.dismiss()
            }
            if (failure != null || methods.isNullOrEmpty()) {
                ToastHolder.currentToast?.cancel()
                ToastHolder.currentToast = null
                ToastHolder.currentToast = Toast.makeText(
                    activityContext,
                    "Ocorreram erros ao consultar o valor da entrega.",
                    Toast.LENGTH_LONG
                )
                ToastHolder.currentToast?.show()
            } else {
                // Example: one method with shouldSkipDeliveryMethodsModal true is applied
                // directly. Two methods, or one method with the flag false, open the bottom sheet
                // instead.
                if (methods.size == 1 && brand.shouldSkipDeliveryMethodsModal) {
                    val selection =
                        methods
                            .first()
                    CurrentOrder
                        .getInstance()
                        .setDeliveryMethod(
                            selection
                        )
                    // A method flagged as needing the full address opens the street and number
                    // form instead of finishing here.
                    if (selection.needsFullAdress) {
                        showAddressForm(
                            this,
                            selectedMarket
                        )
                    } else {
                        CrmModuleHolder
                            .currentMarket = selectedMarket
                        // Any exception from storing the market or from the time zone is
                        // swallowed. The in-memory CrmModuleHolder.currentMarket set above still
                        // stands, and finishWithResult still runs.
                        try {
                            // The market is stored as Gson JSON under the same key that
                            // searchMarkets reads back when no market is cached in memory.
                            val prefs = CoreApplication.state.getDatabase()
                            val factory =
                                GsonBuilder()
                                    .create()
                            val chosen =
                                factory
                                    .toJson(
                                        selectedMarket
                                    )
                            prefs.putString(
                                "CURRENT_MARKET_V7",
                                chosen
                            )
                            // A null timeZone leaves the JVM default unchanged; an ID that
                            // TimeZone.getTimeZone does not recognise yields GMT, which then
                            // becomes the process-wide default.
                            selectedMarket
                                .timeZone
                                ?.let { name ->
                                    TimeZone.setDefault(
                                        TimeZone.getTimeZone(
                                            name
                                        )
                                    )
                                }
                        } catch (_: Exception) {
                            // ignore
                        }
                        finishWithResult(
                            this
                        )
                    }
                } else {
                    // The sheet receives the methods, the market id (null becomes empty), and a
                    // DeliveryMethodSelected callback bound to this dialog and market.
                    val methodsSheet =
                        DeliveryMethodsBottomSheet(
                            methods,
                            selectedMarket
                                .id
                                .orEmpty(),
                            DeliveryMethodSelected(
                                this,
                                selectedMarket
                            ) as (DeliveryMethod, DeliveryMethodsBottomSheet) -> Unit
                        )
                    // This cast requires activityContext to be an AppCompatActivity, because the
                    // sheet is shown through its support fragment manager.
                    val manager =
                        (activityContext as AppCompatActivity)
                            .supportFragmentManager
                    methodsSheet
                        .show(
                            manager,
                            methodsSheet.tag
                        )
                }
            }
        }
        // The reply arrives through onMethodsLoaded as a list and a failure value; either one may
        // be null.
        api
            .fetchDeliveryMethods(
                sanitizedMarketId,
                deliveryType,
                selectedNeighborhoodId,
                cep,
                personType,
                document,
                onMethodsLoaded
            )
    }

    /**
     * Shows the shared loading dialog and fetches markets for the configured brandId. On success
     * it updates marketChanged, then branches on the result count: one result is selected, several
     * open a chooser, and none falls back to neighborhoods.
     */
    fun searchMarkets(query: String?, limit: Int?) {
        val loading =
            LoadingDialog(
                activityContext
            )
        EditTextWatchers.loadingDialog = loading
        loading.setCancelable(false)
        val base = activityContext as Activity
        val condition = base.isFinishing
        if (!condition) {
            EditTextWatchers.loadingDialog
                ?.show()
        }
        val config =
            AppConfig.holder
                .get()
        // Requires AppConfig to hold info; the !! throws NullPointerException when it is null.
        val info =
            config
                .info!!
        val brandId = info.brandId
        ApiProvider.ApiHolder.getApi().fetchMarkets(
            query,
            limit,
            brandId
        ) { results, failure ->
            val current =
                EditTextWatchers.loadingDialog
            if (current != null && current.isShowing) {
                val progress =
                    EditTextWatchers.loadingDialog
                progress?.dismiss()
            }
            // On failure no market logic runs and marketChanged keeps its previous value.
            if (failure != null) {
                ToastHolder.currentToast?.cancel()
                ToastHolder.currentToast = null
                ToastHolder.currentToast = Toast.makeText(
                    activityContext,
                    activityContext.getString(
                        R.string.problemasInternet
                    ),
                    Toast.LENGTH_LONG
                )
                ToastHolder.currentToast?.show()
            } else {
                // marketChanged becomes false only if some result shares the cached market's id.
                // Example: with results A and B and a stored market B, the loop breaks on B,
                // present is true, and marketChanged is false; with stored market C it stays true.
                if (!results.isNullOrEmpty()) {
                    var present = false
                    val iter = results.iterator()
                    while (iter.hasNext()) {
                        val market = iter.next()
                        val resultId = market.id
                        // Load the stored market once if it is not cached yet
                        if (CrmModuleHolder.currentMarket == null) {
                            // A failed read or parse resets the cache to null. While it stays
                            // null, the load is tried again on each pass of the loop.
                            try {
                                val prefs = CoreApplication.state.getDatabase()
                                if (prefs.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                                    CrmModuleHolder.currentMarket =
                                        GsonBuilder()
                                            .create()
                                            .fromJson(
                                                prefs.getString("CURRENT_MARKET_V7"),
                                                Market::class.java
                                            )
                                }
                            } catch (e: Exception) {
                                CrmModuleHolder.currentMarket = null
                            }
                        }
                        // If the stored market is absent or fails to parse, currentMarket stays
                        // null and currentMarketId falls back to the empty string.
                        val currentMarket = CrmModuleHolder.currentMarket
                        val currentMarketId = currentMarket?.id ?: ""
                        if (resultId == currentMarketId) {
                            present = true
                            break
                        }
                    }
                    // Set only when results are non-empty; an empty or failed search leaves the
                    // previous value, which starts as true.
                    marketChanged = !present
                }
                if (!results.isNullOrEmpty()) {
                    // A single result skips the chooser and goes straight to selectMarket, which
                    // starts its own loading dialog if it requests delivery options.
                    if (results.size == 1) {
                        val target =
                            results
                                .first()
                        selectMarket(
                            target
                        )
                    } else {
                        val dialogInstance =
                            EditTextWatchers.loadingDialog
                        if (dialogInstance != null && dialogInstance.isShowing) {
                            val progress =
                                EditTextWatchers.loadingDialog
                            progress?.dismiss()
                        }
                        // Each market becomes a map of id, name and formatted drive-thru address;
                        // the address is null when the market has no drivethruAddress.
                        val rows =
                            ArrayList<Map<String, String?>>(
                                results.size
                            )
                        val iterator =
                            results
                                .iterator()
                        while (iterator.hasNext()) {
                            val market = iterator.next()
                            val marketId = market.id
                            val nameValue = market.name
                            val addr =
                                market
                                    .drivethruAddress
                                    ?.scheduleFormattedAddress()
                            val converted =
                                mapOf(
                                    "id" to marketId,
                                    "name" to nameValue,
                                    "address" to addr
                                )
                            rows.add(
                                converted
                            )
                        }
                        // Only the name and address keys are bound, to the title and subtitle
                        // views of each row; the id key is carried but not displayed.
                        val adapter =
                            SimpleAdapter(
                                activityContext,
                                rows,
                                R.layout.custom_hint_spinner_item_layout,
                                arrayOf(
                                    "name",
                                    "address"
                                ),
                                intArrayOf(
                                    R.id.title,
                                    R.id.subtitle
                                )
                            )
                        val c = activityContext
                        val handler =
                            MarketSelectedLambda(
                                this
                            )
                        // The chooser is skipped entirely if the activity is finishing, and the
                        // loading dialog has already been dismissed by then.
                        val activity = c as Activity?
                        if (activity != null && !activity.isFinishing) {
                            val builder =
                                AlertDialog.Builder(
                                    c,
                                    R.style.AppCompatAlertDialogStyle
                                )
                            val markets =
                                results
                            val reaction =
                                handler
                            builder.setTitle(
                                "Selecione um mercado para fazer seu pedido:"
                            )
                            // The click listener gets the MarketSelectedLambda handler together
                            // with the same results list the rows were built from, so row
                            // positions line up with markets.
                            builder.setAdapter(
                                adapter,
                                DialogClickListener3(
                                    reaction,
                                    markets,
                                    2
                                )
                            )
                            builder.setCancelable(true)
                            builder.show()
                        }
                    }
                } else {
                    // With no markets, the user is offered the neighborhoods stored on
                    // ClientAddresss, or shown a toast when there are none.
                    val dialogInstance =
                        EditTextWatchers.loadingDialog
                    if (dialogInstance != null && dialogInstance.isShowing) {
                        val progress =
                            EditTextWatchers.loadingDialog
                        progress?.dismiss()
                    }
                    val addresses =
                        ClientAddresss
                            .getInstance()
                    val list = addresses.neighborhoods
                    if (list.isEmpty()) {
                        val toastContext =
                            activityContext
                        val message =
                            toastContext.getString(
                                R.string.mercadoLinkIndisponivel
                            )
                        ToastHolder.currentToast?.cancel()
                        ToastHolder.currentToast = null
                        ToastHolder.currentToast = Toast.makeText(
                            toastContext,
                            message,
                            Toast.LENGTH_LONG
                        )
                        ToastHolder.currentToast?.show()
                    } else {
                        val neighborhoods =
                            ClientAddresss
                                .getInstance()
                                .neighborhoods
                        // Each neighborhood choice goes to a NeighborhoodSelectLambda bound to
                        // this dialog.
                        DialogHelper
                            .showListDialog(
                                activityContext,
                                activityContext
                                    .getString(
                                        R.string.bairros
                                    ),
                                neighborhoods,
                                NeighborhoodSelectLambda(
                                    this
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * The document restriction is checked before the person-type restriction, so a market with
     * both flags only gets the document prompt here. Both restricted paths use
     * DeliveryType.DELIVERY.
     */
    fun selectMarket(market: Market) {
        if (market.restrictDeliveryMethodsByDocument) {
            val context = activityContext
            val type =
                DeliveryType
                    .DELIVERY
            DismissibleDialogFragment(
                context,
                DocumentConfirmedCallback(
                    this,
                    type,
                    market
                )
            )
                .show()
        } else {
            if (market.restrictDeliveryMethodsByPersonType) {
                askPersonType(
                    DeliveryType
                        .DELIVERY,
                    market
                )
            } else {
                // Only the unrestricted path clears the cart's dirty flag before requesting
                // options with the default DELIVERY type.
                CartManager
                    .getInstance()
                    .dirty = (
                        false
                    )
                requestDeliveryOptions(
                    selectedMarket = market
                )
            }
        }
    }

    /**
     * Offers a two-choice prompt. The first action marks the cart dirty and requests options as
     * JURIDICAL. The second clears the dirty flag and requests options as PHYSICAL. Both keep the
     * given type and market.
     */
    fun askPersonType(
        type: DeliveryType,
        market: Market
    ) {
        DialogHelper
            .showDialog(
                activityContext,
                activityContext
                    .getString(
                        R.string.person_type_ask_message
                    ),
                null,
                activityContext
                    .getString(
                        R.string.juridical_person
                    ),
                activityContext
                    .getString(
                        R.string.physical_person
                    ),
                {
                    CartManager
                        .getInstance()
                        .dirty = (
                            true
                        )
                    requestDeliveryOptions(
                        type,
                        pt = PersonType.JURIDICAL,
                        selectedMarket = market
                    )
                },
                {
                    CartManager
                        .getInstance()
                        .dirty = (
                            false
                        )
                    requestDeliveryOptions(
                        type,
                        pt = PersonType.PHYSICAL,
                        selectedMarket = market
                    )
                }
            )
    }

    /**
     * Builds a street and number form inside a vertical layout on the given dialog's context, and
     * passes both fields, the dialog and the market to FieldsClickListener on the continue button.
     */
    fun showAddressForm(
        dialog: AddressDialog,
        market: Market
    ) {
        val builder =
            AlertDialog
                .Builder(
                    dialog.activityContext,
                    R.style.AppCompatAlertDialogStyle
                )
        val streetInput =
            EditText(
                dialog.activityContext
            )
        streetInput
            .hint = "Rua"
        val numberInput =
            EditText(
                dialog.activityContext
            )
        numberInput.hint = "N\u00famero"
        builder.setTitle(
            "Informa\u00e7\u00f5es adicionais"
        )
        builder.setMessage(
            "Digite os dados do seu endere\u00e7o"
        )
        val layout =
            LinearLayout(
                dialog.activityContext
            )
        layout.orientation =
            LinearLayout.VERTICAL
        val current =
            ClientAddresss
                .getInstance()
        val street =
            current
                .street
        // A stored street is prefilled and becomes read-only when canEditStreet is false; without
        // a stored street the field stays empty and editable.
        if (!street
                .isNullOrEmpty()
        ) {
            val initial =
                ClientAddresss
                    .getInstance()
            streetInput
                .setText(
                    initial
                        .street
                )
            val canStreet =
                ClientAddresss
                    .getInstance()
                    .canEditStreet
            streetInput
                .isEnabled = canStreet
        }
        layout.addView(
            streetInput
        )
        val variant =
            1
        layout.addView(
            numberInput
        )
        // Continue is the only button set; what happens with the entered text is up to
        // FieldsClickListener.
        builder.setPositiveButton(
            dialog.activityContext
                .getString(
                    R.string.continue_label
                ),
            FieldsClickListener(
                streetInput,
                numberInput,
                dialog,
                market,
                variant
            )
        )
        val alertDialog = builder.create()
        // The layout is attached after create() with an 8 dp inset on all four sides, converted to
        // pixels by ViewFinder.dpToPx.
        val padding =
            ViewFinder
                .dpToPx(
                    8,
                    dialog.activityContext
                )
        alertDialog
            .setView(
                layout,
                padding,
                padding,
                padding,
                padding
            )
        alertDialog.show()
    }

    /**
     * Reported through onResult by finishWithResult; it starts true and changes only in
     * searchMarkets when that search returns markets.
     */
    var marketChanged = true

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
