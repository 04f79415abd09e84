/*
 * Shows the order confirmation screen after checkout, built from the CurrentOrder, CartManager and
 * ProfileStore singletons and from intent extras. onCreate inflates and checks the layout, logs
 * the purchase with an antifraud status, may send an ads conversion request and a CRM transaction,
 * and for online Pix payments opens the payment sheet, wires clipboard copying and starts a
 * countdown. onResume fills every text from the order, writes last-order keys to the preferences
 * store, clears the cart and discounts, and recomputes the Pix timer or shows the expired panel.
 * onDestroy cancels the timer and clears CurrentOrder, so the order must stay filled while this
 * activity is alive.
 */
package com.caltanor.core.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.gson.GsonBuilder
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.AutomaticDiscount
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import com.uzairiqbal.circulartimerview.CircularTimerView
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import caltanor.fgl.com.douglas.R
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject
import app.api.ApiProvider
import app.core.CoreApplication
import app.callbacks2.PaymentPendingCallback
import app.callbacks2.ConfirmationReminderAction
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import cart.CartItemComparator
import app.state.CartManager
import app.state.ProfileStore
import app.ui.binding.ConfirmationBinding
import app.helpers.ApiHelpers
import com.github.kittinunf.fuel.core.Method
import app.json.JsonEncoder
import app.network.auth.createRequest
import app.network.auth.DisplayUtils.metrics as screenSize
import app.network.auth.RequestExtensionsKt
import app.checkout3.PixPaymentSheet
import app.checkout.CrmModuleHolder
import app.checkout.TransactionTracker
import app.checkout2.NoOpResultHandler
import app.checkout2.ShopAnalytics

class ConfirmationActivity : AppCompatActivity() {
    /**
     * Preferences store obtained when the object is constructed; it receives the Pix keys in
     * onCreate and the last-order and review keys on every onResume.
     */
    private val preferences = CoreApplication.state.getDatabase()
    /**
     * Set in onCreate when the antifraud extra is present; onResume then shows antifraudMessage in
     * place of the success text, hides the client name and skips the confetti.
     */
    @JvmField var underAntifraudAnalysis = false
    @JvmField var antifraudMessage: String? = null
    /**
     * Stays empty unless the intent carries "picpay_payment_url"; a non-empty value picks the
     * alternate success message and thank-you text in onResume and is the address goToPicPay
     * opens.
     */
    private var picPayUrl = ""

    lateinit var binding: ConfirmationBinding

    /**
     * These three are read from CurrentOrder when the activity object is built, before onCreate
     * runs. Without Pix info the expiry is null and the seconds default to 0.0. Example: expiresIn
     * 1800 gives 1800.0 seconds and 30.0 minutes.
     */
    private val pixExpiresAt = CurrentOrder.getInstance().pixInfo?.expiresAt
    private val pixExpiresInSeconds = CurrentOrder.getInstance().pixInfo?.expiresIn?.toDouble() ?: 0.0
    private val pixExpiresInMinutes = pixExpiresInSeconds/60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found and the binding built.
        val v = layoutInflater.inflate(R.layout.confirmation_activity, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(v, id)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Views checked only for presence are looked up and discarded; the call still throws if
        // the layout lacks them.
        requireView<View>(R.id.aboveLine)
        val addressTextView = requireView<TextView>(R.id.addressTextView)
        requireView<View>(R.id.belowLine)
        val clientNameTextView = requireView<TextView>(R.id.client_name_text_view)
        requireView<LinearLayout>(R.id.copyCodeContainer)
        requireView<Button>(R.id.copyCodeEditText)
        val copyCodeImageView = requireView<ImageButton>(R.id.copyCodeImageView)
        val customMessageTextView = requireView<TextView>(R.id.custom_message_text_view)
        val deliveryTimeTextView = requireView<TextView>(R.id.deliveryTimeTextView)
        requireView<Button>(R.id.finishButton)
        requireView<AppCompatButton>(R.id.go_to_picpay_button)
        requireView<TextView>(R.id.howToPixTextView)
        requireView<View>(R.id.line)
        requireView<LinearLayout>(R.id.linearLayout3)
        val marketNameTextView = requireView<TextView>(R.id.marketNameTextView)
        val orderNumberTextView = requireView<TextView>(R.id.order_number_text_view)
        requireView<LinearLayout>(R.id.paymentInfoLinearLayout)
        val paymentInfoTextView = requireView<TextView>(R.id.paymentInfoTextView)
        val paymentNotConcludedContainer = requireView<ConstraintLayout>(R.id.paymentNotConcludedContainer)
        val picpayLinearLayout = requireView<LinearLayout>(R.id.picpayLinearLayout)
        val pixContainer = requireView<ConstraintLayout>(R.id.pixContainer)
        val pixHowToPayText = requireView<TextView>(R.id.pixHowToPayText)
        requireView<TextView>(R.id.pixPaymentTitle)
        requireView<LinearLayout>(R.id.scheduleLinearLayout)
        requireView<LinearLayout>(R.id.storeLinearLayout)
        val timer = requireView<CircularTimerView>(R.id.timer)
        requireView<ConstraintLayout>(R.id.timerContainer)
        val timerText = requireView<TextView>(R.id.timerText)
        requireView<TextView>(R.id.titleTextView)
        val totalPriceTextView = requireView<TextView>(R.id.total_price_text_view)
        requireView<KonfettiView>(R.id.viewKonfetti)

        // The binding keeps just the views read later. Casting the root means the layout's top
        // element must be a ConstraintLayout, or this throws.
        binding = ConfirmationBinding(
            v as ConstraintLayout,
            addressTextView,
            clientNameTextView,
            copyCodeImageView,
            customMessageTextView,
            deliveryTimeTextView,
            marketNameTextView,
            orderNumberTextView,
            paymentInfoTextView,
            paymentNotConcludedContainer,
            picpayLinearLayout,
            pixContainer,
            pixHowToPayText,
            timer,
            timerText,
            totalPriceTextView
        )
        setContentView(v)

        // The presence of the extra marks the order as under analysis, and its string value is the
        // message shown later. Exactly one purchase event is logged per onCreate, with IN_ANALYSIS
        // or APPROVED.
        if (intent.hasExtra("UNDER_ANTIFRAUD_ANALISIS")) {
            underAntifraudAnalysis = true
            antifraudMessage = intent.getStringExtra(
                "UNDER_ANTIFRAUD_ANALISIS"
            )
            ShopAnalytics.INSTANCE.logPurchase(this, AntifraudStatus.IN_ANALYSIS)
        } else {
            ShopAnalytics.INSTANCE.logPurchase(this, AntifraudStatus.APPROVED)
        }


        // For the ADS module, the cart is sorted with CartItemComparator and each entry becomes a
        // sku/price/qty map; the first element of every cart pair is cast to Product, so other
        // item types would throw here.
        if (CrmModuleHolder.hasModule(com.caltanor.core.model.brand.Module.ADS)){
            val clientAccount = UserProfile.getCurrent()

            val products = CartManager.getInstance().cartItems.values.toList().sortedWith(CartItemComparator()).map{
                mapOf(
                    "sku" to (it.first as Product).productId.toString(),
                    "price" to (it.first as Product).price,
                    "qty" to it.second
                )
            }

            val currentOrder = CurrentOrder.getInstance()
            val totalPrice = currentOrder.totalPrice

            val bodyParameters : Map<String, Any?> = mapOf(
                "tid" to currentOrder.orderNumber.toString(),
                "currency" to "BRL",
                "products" to products,
                "total" to totalPrice
            )

            // The body is serialised to JSON and then URL-encoded so it fits in one query
            // parameter. For example, {"tid":"123"} becomes %7B%22tid%22%3A%22123%22%7D.
            val conv = JSONObject(bodyParameters).toString();
            val encodedConv = URLEncoder.encode(conv, "utf-8")

            val trackingNotifierParameters = listOf(
                "conv" to encodedConv,
                "cUID" to clientAccount.id?.toString()
            )

            // Null parameter values, such as a missing user id, are sent as empty strings instead
            // of being dropped.
            val request = "https://api-ads.percycle.com/c.gif".createRequest(
                Method.GET, trackingNotifierParameters.map { it.first to (it.second ?: "") }
            )
                .header("Content-Type", "application/json")

            // A missing brand or API key sends an empty X-Api-Key header. X-User-Id is added only
            // when the profile has an id.
            val adsKey = (CrmModuleHolder.getBrand())?.adsApiKey ?: ""
            val userId = clientAccount.id?.toString()
            request.header("X-Api-Key", adsKey)
            if(userId != null){
                request.header("X-User-Id", userId)
            }
            // NoOpResultHandler is passed as the three-argument result callback.
            RequestExtensionsKt.sendWithIdlingResource(request, NoOpResultHandler.INSTANCE as Function3<Any?, Any?, Any?, Unit>)
        }

        // For the CRM module, the tracker gets the order's internal id, unlike the ads request,
        // which uses orderNumber. It also gets the total and the cart products, and it is invoked
        // once.
        if (CrmModuleHolder.hasModule(
                com.caltanor.core.model.brand.Module.CRM
            )
        ) {
            val currentOrder = CurrentOrder.getInstance()
            val orderId = currentOrder.id.toString()
            val totalPrice = currentOrder.totalPrice
            val cartItems = CartManager.getInstance().products
            val transactionTracker = TransactionTracker(totalPrice, orderId, cartItems)
            if (CrmModuleHolder.hasModule(
                    com.caltanor.core.model.brand.Module.CRM
                )
            ) {
                transactionTracker.invoke()
            }
        }


        // Looked up by id rather than through the binding, since the binding holds only
        // picpayLinearLayout. Both are made visible only when the URL extra exists.
        val goTopicPayButton = findViewById<Button>(R.id.go_to_picpay_button)
        if(intent.hasExtra("picpay_payment_url")) {
            goTopicPayButton.visibility = View.VISIBLE
            picPayUrl = intent.getStringExtra("picpay_payment_url") ?: ""
            binding.picpayLinearLayout.visibility = View.VISIBLE
        }

        val currentOrder = CurrentOrder.getInstance()
        // The Pix UI appears only when the payment type is both Pix and online. Any other
        // combination leaves pixContainer as the layout defines it.
        if(currentOrder.paymentType?.isPix == true && currentOrder.paymentType?.isOnlinePayment == true){
            binding.pixContainer.visibility = View.VISIBLE

            // These locals shadow the fields and read CurrentOrder again now. The timer and the
            // stored expiry below still use the values captured at construction.
            val pixExpiresAt = currentOrder.pixInfo?.expiresAt
            val pixCopyPaste = currentOrder.pixInfo?.pixQrCode
            val pixExpiresIn = currentOrder.pixInfo?.expiresIn?.toDouble() ?: 0.0
            val totalPrice = currentOrder.totalPrice
            val orderId = currentOrder.orderNumber

            // The bottom sheet opens on each onCreate, so a recreated activity shows it again.
            PixPaymentSheet(pixExpiresAt, pixCopyPaste, pixExpiresIn, totalPrice, orderId)
                .show(supportFragmentManager, "Pix bottom sheet")


            // Both the instructions text and the copy icon put the same Pix code on the clipboard.
            binding.pixHowToPayText.setOnClickListener {
                copyToClipboard()
            }
            binding.copyCodeImageView.setOnClickListener {
                copyToClipboard()
            }

            // The minutes are truncated by toInt: 1799 seconds is 29.98 minutes and reads "29
            // minutos".
            binding.timerText.text = Html.fromHtml(
                getString(R.string.payment_timer_normal,
                    "<b>Tempo para o pagamento:</b><br/>", "<b>" + pixExpiresInMinutes.toInt() + " minutos</b>")
            )

            val order = CurrentOrder.getInstance()
            // The expiry is stored as a server-format string, or null when the order has no Pix
            // info. The order's internal id is stored alongside it.
            preferences.putString("PIX_CREATED_AT", this.pixExpiresAt?.let { ApiHelpers.toServerDateString(it) })
            CoreApplication.state.getDatabase().putInt("LAST_PIX_ORDER_ID", order.id)

            binding.timer.setStrokeWidthDimension(5f)
            // The timer length is passed in seconds, so 90 s runs for 1:30.
            binding.timer.setCircularTimerListener(PaymentPendingCallback(this), pixExpiresInSeconds.toLong(), TimeFormatEnum.SECONDS)
            // The countdown starts here; onResume later overrides its progress from the real time
            // left.
            binding.timer.startTimer()
        }

        // A VIEW intent with data, such as a deep link that opened this screen, restarts the app
        // at SplashActivity in a new, cleared task.
        val systemBackgroundIntent = intent
        val context = applicationContext
        val currentAction = systemBackgroundIntent.action
        val uri = systemBackgroundIntent.data
        if (Intent.ACTION_VIEW == currentAction && uri != null) {
            JsonEncoder.startActivityWithFlags(context,
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    /**
     * The timer is cancelled only while visible; onResume hides it once the Pix code has expired.
     * Any exception, for example from a timer that was never started, is printed and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            if(binding.timer.visibility == View.VISIBLE){
                binding.timer.countDownTimer.cancel()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        // The shared order is wiped whenever this activity is destroyed, including by recreation.
        // Later readers of CurrentOrder see it empty.
        CurrentOrder.getInstance().clear()
    }

    /**
     * Applies the same deep-link restart as onCreate when the running activity receives a new
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val systemBackgroundIntent = intent
        val context = getApplicationContext()
        val currentAction = systemBackgroundIntent.action
        val uri = systemBackgroundIntent.data
        if (Intent.ACTION_VIEW == currentAction && uri != null) {
            JsonEncoder.startActivityWithFlags(context,
                SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    /**
     * Leaving this screen resets the cart and the profile note, persists the profile and returns
     * to ProductsActivity, clearing activities above it; finishOrder reuses this path.
     */
    override fun onBackPressed() {
        super.onBackPressed();
        CartManager.getInstance().clear()
        ProfileStore.getInstance().note = ""
        ProfileStore.getInstance().save()
        val intent = Intent(this, ProductsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Runs on every return to the foreground, so the texts, preference writes and cart clearing
     * below all repeat each time.
     */
    override fun onResume() {
        super.onResume()
        val currentOrder = CurrentOrder.getInstance()
        val instanceOrder = CurrentOrder.getInstance()
        val orderNumber = instanceOrder.orderNumber
        // Without an order number, only the generic order label is shown.
        if (orderNumber == null) {
            binding.orderNumberTextView.text = getString(R.string.order)
        } else {
            binding.orderNumberTextView.text = getString(R.string.order_number, instanceOrder.orderNumber)
        }

        // The chosen message is formatted with the profile name as its argument.
        val picpayMessage = if(picPayUrl.isNotEmpty()) R.string.success_picpay_purchase_message else R.string.success_purchase_message
        val successMessage = getString(picpayMessage)
        binding.clientNameTextView.text = String.format(
            successMessage,
            ProfileStore.getInstance().name
        )
        // One try covers the market name, the date and the payment text. parse throws on an empty
        // or malformed startDTime, and substring throws on a value shorter than 16 characters;
        // either way the remaining texts in this block keep their layout defaults.
        try {
            binding.marketNameTextView.text = loadCurrentMarket()?.name
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
            val formatter = SimpleDateFormat("dd/MM", Locale("pt", "br"))
            // The parser reads only the leading "yyyy-MM-dd" part, and the date is shown as dd/MM.
            parser.parse(instanceOrder.startDTime ?: "")?.let { date ->
                binding.deliveryTimeTextView.text = formatter.format(date)

                val startTime = instanceOrder.startDTime
                val endTime = instanceOrder.endDTime
                // When start and end differ, characters 11 to 15 of each are used as clock times,
                // so a value shaped "yyyy-MM-ddT14:00:00" contributes "14:00".
                if(startTime != endTime){
                    binding.deliveryTimeTextView.text = resources.getString(
                        R.string.dataEntregaConfirmacao,
                        formatter.format(date),
                        startTime?.substring(11, 16),
                        endTime?.substring(11, 16)
                    )
                }

                val paymentType = currentOrder.paymentType
                binding.paymentInfoTextView.let {
                    // A null payment type counts as paid in the app. A parcel count above 0 adds "
                    // | Nx" after the payment name.
                    if (paymentType == null || paymentType.isOnlinePayment){
                        if((currentOrder.numberOfParcels ?: 0) > 0){
                            it.text = "Pagamento pelo aplicativo\n${currentOrder.paymentType?.displayName} | ${currentOrder.numberOfParcels}x"
                        } else {
                            it.text = "Pagamento pelo aplicativo\n" + currentOrder.paymentType?.displayName
                        }
                    } else {
                        // Offline payments read as paid at pickup for drive-thru orders and paid
                        // on delivery otherwise.
                        if(currentOrder.deliveryMethod?.isDrivethru() == true) {
                            it.text = "Pagamento na retirada\n" + currentOrder.paymentType?.displayName
                        } else {
                            it.text = "Pagamento na entrega\n" + currentOrder.paymentType?.displayName
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.totalPriceTextView.text = ApiHelpers.formatPrice(instanceOrder.totalPrice)

        // The picpay thanks text takes precedence. Next comes the thanks string for a market whose
        // id is "1", then the antifraud message. If none applies, the layout's own text stays.
        if(picPayUrl.isNotEmpty()) {
            binding.customMessageTextView.text = """
                ${getString(R.string.picpay_thanks)}
                
                ${getString(R.string.thanks)}
                """.trimIndent()
        } else if (loadCurrentMarket()?.id == "1") {
            binding.customMessageTextView.setText(R.string.thanks)
        } else if(underAntifraudAnalysis) {
            binding.customMessageTextView.text = antifraudMessage
            binding.clientNameTextView.visibility = View.INVISIBLE
        }


        // A missing market stores an empty id.
        val marketId = loadCurrentMarket()?.id ?: ""

        //Avaliação na store
        preferences.putBoolean("AVALIACAO_PENDENTE_KEY", true)
        preferences.putBoolean("PENDING_STORE_REVIEW", true)
        preferences.putString("LAST_ORDER_MARKET_ID_V2", marketId)

        preferences.putString("LAST_ORDER_NUMBER_V2", instanceOrder.orderNumber)
        val customerAccount = UserProfile.getCurrent()
        // A profile without an id is stored as customer 0.
        preferences.putInt("LAST_ORDER_CUSTOMER_ID_V2", customerAccount.id ?: 0)
        preferences.putInt("LAST_ORDER_ID_V2", instanceOrder.id)
        ProfileStore.getInstance().note = ""
        ProfileStore.getInstance().save()
        AutomaticDiscount.clear()

        // Confetti plays only for orders not under analysis. Particles start on a strip 50 px
        // above the top edge that reaches 50 px past each side of the screen.
        if (!underAntifraudAnalysis) {
            val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)
            val screenWidth = screenSize(this).first
            ParticleSystem(viewKonfetti).apply {
                addColors(ContextCompat.getColor(this@ConfirmationActivity, R.color.app_color))
                setDirection(0.0, 359.0)
                setSpeed(1f, 5f)
                setFadeOutEnabled(true)
                setTimeToLive(2000L)
                addShapes(
                    Shape.Square,
                    Shape.Circle
                )
                addSizes(
                    Size(12, 5f),
                    Size(16, 6f)
                )
                setPosition(
                    -50f,
                    screenWidth + 50f,
                    -50f,
                    -50f
                )
                // Emits 100 particles per second for five seconds, and each one fades out after
                // two seconds.
                streamFor(100, 5000L)
            }
        }

        // Drive-thru orders fetch the market's app info with ConfirmationReminderAction as the
        // callback and hide the address. Other orders show "street, number, neighborhood" from
        // ClientAddresss.
        if (CurrentOrder.getInstance().deliveryMethod?.isDrivethru() == true) {
            ApiProvider.ApiHolder.getApi().fetchMarketAppInfo(
                loadCurrentMarket()?.id ?: "",
                ConfirmationReminderAction(this) as Function2<Any?, Any?, Unit>
            )
            binding.addressTextView.visibility = View.GONE
        } else {
            val clientAddressInstance = ClientAddresss.getInstance()
            val address = clientAddressInstance.street + ", " +
                    clientAddressInstance.number + ", " +
                    clientAddressInstance.neighborhood
            binding.addressTextView.text = address
        }


        ShopAnalytics.INSTANCE.logScreenView("tela_pedido_finalizado", this)
        // The cart is cleared on every resume, not only when leaving the screen.
        CartManager.getInstance().clear()

        val currentOrderISales = CurrentOrder.getInstance()
        // Progress is recomputed from the wall clock on each resume. A null expiry counts as 0, so
        // the difference is negative and the expired panel shows. Example: 600 seconds total with
        // 150 left gives (600 - 150) / 600 = 0.75, set as 75.
        if(currentOrderISales.paymentType?.isPix == true && currentOrderISales.paymentType?.isOnlinePayment == true){
            val now = Date()
            val expiresAt = pixExpiresAt?.time ?: 0
            val difference = expiresAt - now.time
            val secondsUntilExpiration = TimeUnit.MILLISECONDS.toSeconds(difference)

            if(difference <= 0){
                binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                binding.timer.visibility = View.GONE
                binding.timerText.visibility = View.GONE
            } else {
                val progress = (pixExpiresInSeconds - secondsUntilExpiration)/pixExpiresInSeconds
                binding.timer.setProgress(progress*100)
            }
        }
    }

    // Returns the cached market, reading it from the stored preferences when not cached yet
    private fun loadCurrentMarket(): Market? {
        // A parse failure resets the cache to null and returns null, so the next call tries the
        // stored JSON again; an empty stored string returns null without caching anything.
        if (CrmModuleHolder.currentMarket == null) {
            try {
                val store = CoreApplication.state.getDatabase()
                if (store.getString("CURRENT_MARKET_V7").isEmpty()) {
                    return null
                }
                val market = GsonBuilder().create().fromJson(store.getString("CURRENT_MARKET_V7"), Market::class.java)
                CrmModuleHolder.currentMarket = market
                return market
            } catch (e: Exception) {
                CrmModuleHolder.currentMarket = null
            }
        }
        return CrmModuleHolder.currentMarket
    }

    /**
     * Copies the order's current Pix code, which may be null, and shows the confirmation toast
     * either way.
     */
    private fun copyToClipboard(){
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Pix Copy and Paste", CurrentOrder.getInstance().pixInfo?.pixQrCode)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, "Código copiado!", Toast.LENGTH_LONG).show()
    }

    /**
     * Behaves exactly like the back button, including clearing the cart and opening
     * ProductsActivity.
     */
    fun finishOrder(view: View) {
        onBackPressed()
    }

    /**
     * Opens picPayUrl with whatever app handles ACTION_VIEW for it.
     */
    fun goToPicPay(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(picPayUrl)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
