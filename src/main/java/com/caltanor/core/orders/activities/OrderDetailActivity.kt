/*
 * Shows the details of one order, which arrives as the "order_description" extra of the launching
 * intent. onCreate looks up each view in the inflated layout, builds a TimerViewBinding from them,
 * wraps the order in an OrderDetailViewModel and sets visibility from the order's flags and Pix
 * payment state. For a waiting Pix payment, a countdown is started in onCreate and its progress is
 * recomputed in onResume from expiresAt. onStart wires the copy-code and how-to-pay clicks, and
 * public methods taking a View handle arrival, locker, back, edit and cancel actions. Editing
 * resets CartManager, fetches mixes for the order's item ids, and opens
 * OrderEditingCheckoutActivity once MixesHandler runs the callback.
 */
package com.caltanor.core.orders.activities

import app.checkout2.ShopAnalytics
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiProvider
import app.ui.BaseActivity
import app.state.CartManager
import com.google.android.material.appbar.AppBarLayout
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.activities.SplashActivity
import com.caltanor.core.orders.model.Order
import com.caltanor.core.views.SpinnerView
import app.ui.EditTextWatchers
import com.uzairiqbal.circulartimerview.CircularTimerView
import app.core.CoreApplication
import app.ui.binding.TimerViewBinding
import app.checkout3.DriveThruArrivalDialog
import app.checkout3.LoadingDialog
import app.helpers.ApiHelpers
import java.util.Date
import java.util.concurrent.TimeUnit
import app.auth2.ClickHandler
import caltanor.fgl.com.douglas.R
import app.json.JsonEncoder
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import app.orders.detail.CancelOrderMenuListener
import app.orders.detail.CaptureUpObserver
import app.orders.detail.PixSheetClickListener
import app.orders.detail.PixTimerCallback
import app.orders.detail.ViewStateObserver
import androidx.viewbinding.ViewBindings
import app.orders.MixesHandler
import app.orders.OrderDetailViewModel

/**
 * onCreate, its waiting-Pix branch and onResume each build a new OrderDetailViewModel from the
 * same intent extra, so model always wraps the order the activity was launched with.
 */
class OrderDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView; onStart, onResume and the click methods all read
     * it, so none of them may run before onCreate has completed.
     */
    lateinit var binding: TimerViewBinding
    lateinit var model: OrderDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so root can become the content view as is; the cast to
        // LinearLayout further down requires the layout's root element to be a LinearLayout.
        val root = layoutInflater.inflate(R.layout.order_description_detail_activity, null, false)

        // Looks up a view of the layout, failing on the first one that is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById(root, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // Views whose results are discarded are still looked up, so the layout must contain every
        // id in this list or onCreate throws with that id's resource name.
        requireView<View>(R.id.aboveLine)
        val activityIndicator = requireView<SpinnerView>(R.id.activityIndicator)
        val aproveButton = requireView<Button>(R.id.aproveButton)
        val arrivedButton = requireView<Button>(R.id.arrivedButton)
        requireView<ImageButton>(R.id.backInfoGerais)
        requireView<View>(R.id.belowLine)
        val buttonsContainer = requireView<ConstraintLayout>(R.id.buttonsContainer)
        val captureUpContainer = requireView<ConstraintLayout>(R.id.captureUpContainer)
        val captureUpPriceTextView = requireView<TextView>(R.id.captureUpPriceTextView)
        val copyCodeContainer = requireView<LinearLayout>(R.id.copyCodeContainer)
        val copyCodeEditText = requireView<Button>(R.id.copyCodeEditText)
        val copyCodeImageView = requireView<ImageButton>(R.id.copyCodeImageView)
        val deliveryMethodTextView = requireView<TextView>(R.id.deliveryMethodTextView)
        val deliveryTaxTextView = requireView<TextView>(R.id.deliveryTaxTextView)
        val deliveryTimeTextView = requireView<TextView>(R.id.deliveryTimeTextView)
        val editButton = requireView<Button>(R.id.editButton)
        requireView<ConstraintLayout>(R.id.itemsTitleContainer)
        val itensRecyclerView = requireView<RecyclerView>(R.id.itensRecyclerView)
        val marketNameTextView = requireView<TextView>(R.id.marketNameTextView)
        val openLockerButtton = requireView<Button>(R.id.openLockerButtton)
        requireView<LinearLayout>(R.id.orderInfoContainer)
        val orderNumberTextView = requireView<TextView>(R.id.orderNumberTextView)
        val paymentNotConcludedContainer = requireView<ConstraintLayout>(R.id.paymentNotConcludedContainer)
        val paymentTypeTextView = requireView<TextView>(R.id.paymentTypeTextView)
        val pixContainer = requireView<ConstraintLayout>(R.id.pixContainer)
        val pixHowToPayText = requireView<TextView>(R.id.pixHowToPayText)
        requireView<TextView>(R.id.pixPaymentTitle)
        val popupMenuButton = requireView<ImageView>(R.id.popupMenuButton)
        val refuseButton = requireView<Button>(R.id.refuseButton)
        val serviceTaxTextView = requireView<TextView>(R.id.serviceTaxTextView)
        val statusTextView = requireView<TextView>(R.id.statusTextView)
        val subtotalWithAdditionsTextView = requireView<TextView>(R.id.subtotalWithAdditionsTextView)
        val timer = requireView<CircularTimerView>(R.id.timer)
        val timerContainer = requireView<ConstraintLayout>(R.id.timerContainer)
        val timerText = requireView<TextView>(R.id.timerText)
        requireView<LinearLayoutCompat>(R.id.titleAndImageContainer)
        requireView<Toolbar>(R.id.toolbar)
        requireView<AppBarLayout>(R.id.toolbarLayout)
        val totalPriceTextView = requireView<TextView>(R.id.totalPriceTextView)

        // The views are passed by position, so this order must match the TimerViewBinding
        // constructor's parameter order exactly.
        binding = TimerViewBinding(
            root as LinearLayout, activityIndicator, aproveButton, arrivedButton,
            buttonsContainer, captureUpContainer, captureUpPriceTextView, copyCodeContainer,
            copyCodeEditText, copyCodeImageView, deliveryMethodTextView, deliveryTaxTextView,
            deliveryTimeTextView, editButton, itensRecyclerView, marketNameTextView,
            openLockerButtton, orderNumberTextView, paymentNotConcludedContainer,
            paymentTypeTextView, pixContainer, pixHowToPayText, popupMenuButton,
            refuseButton, serviceTaxTextView, statusTextView, subtotalWithAdditionsTextView,
            timer, timerContainer, timerText, totalPriceTextView
        )

        setContentView(root)

        // The extra is cast with a plain as, so a missing extra or a value of another type throws
        // here instead of leaving model unset.
        model = OrderDetailViewModel(
            intent?.extras?.get("order_description") as Order
        )

        // The observer is registered with this activity as its lifecycle owner, so capture updates
        // reach CaptureUpObserver only while the activity is alive.
        model.getCapture()
            .observe(this, CaptureUpObserver(this, 0))

        // Visibility is only ever switched on here for the edit and arrived buttons; anything the
        // order does not enable keeps the visibility the layout gives it.
        model.order?.let { order ->
            if (order.canEdit) {
                binding.editButton.visibility = View.VISIBLE
            }

            if (order.drivethruCustomerOrientation != null) {
                binding.buttonsContainer.visibility = View.VISIBLE
                binding.arrivedButton.visibility = View.VISIBLE
            }

            // The Pix section is handled only when pixInfo is non-null; "waiting" shows it and
            // "canceled" hides it, and any other status leaves the layout defaults untouched.
            order.pixInfo?.let {
                when (order.status.status) {
                    "waiting" -> {
                        binding.pixContainer.visibility = View.VISIBLE
                        binding.timerContainer.visibility = View.VISIBLE
                        binding.copyCodeContainer.visibility = View.VISIBLE
                        binding.pixHowToPayText.visibility = View.VISIBLE

                        binding.copyCodeEditText.text = it.pixQrCode
                        // expiresIn is in seconds and is integer-divided, so 150 gives 2 minutes,
                        // 59 gives 0, and a null expiresIn gives 0.
                        val minutes = (it.expiresIn ?: 0).toInt() / 60
                        // The bold tags put into payment_timer_normal are turned into styled text
                        // by Html.fromHtml.
                        binding.timerText.text = Html.fromHtml(
                            getString(
                                R.string.payment_timer_normal,
                                "<b>Tempo para o pagamento:</b><br/>",
                                "<b>" + minutes + " minutos</b>"
                            )
                        )

                        binding.timer.setStrokeWidthDimension(5f)
                        // Rebuilt from the extra so that the timer below is set up from the order
                        // in the intent.
                        model = OrderDetailViewModel(
                            intent?.extras?.get("order_description") as Order
                        )
                        model.order?.let { timerInfo ->
                            val calculatedTime: Double = timerInfo.pixInfo?.expiresIn?.toDouble() ?: 0.0
                            // The timer gets the expiresIn seconds: 90.0 runs for 1:30.
                            binding.timer.setCircularTimerListener(
                                PixTimerCallback(this),
                                calculatedTime.toLong(), TimeFormatEnum.SECONDS
                            )

                            // The countdown starts before the expiry check below, so an already
                            // expired payment still has its timer set up before the Pix views are
                            // hidden.
                            binding.timer.startTimer()
                        }

                        // Time left is expiresAt minus now in milliseconds; a null expiresAt gives
                        // 0 and is handled as expired. For example, a payment that expired 30
                        // seconds ago gives -30000, which hides the code and instructions and
                        // shows paymentNotConcludedContainer.
                        val expirationDate = it.expiresAt
                        val currentDate = Date()
                        val timeLeftInMilliseconds =
                            (expirationDate?.time?.minus(currentDate.time)
                                ?: 0L)
                        if (timeLeftInMilliseconds <= 0L) {
                            binding.copyCodeContainer.visibility = View.GONE
                            binding.pixHowToPayText.visibility = View.GONE
                            binding.pixContainer.visibility = View.GONE
                            binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                        }
                    }
                    "canceled" -> {
                        // timer and timerText are hidden one by one here, while timerContainer is
                        // not touched.
                        binding.timer.visibility = View.GONE
                        binding.timerText.visibility = View.GONE
                        binding.pixContainer.visibility = View.GONE
                        binding.pixHowToPayText.visibility = View.GONE
                        binding.copyCodeContainer.visibility = View.GONE
                        binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Runs after the Pix handling and fills the order's texts and price lines.
        bindOrder()
    }

    /**
     * Only ACTION_VIEW intents carrying data are acted on; they restart the app at SplashActivity
     * in a new, cleared task, and every other intent is ignored. setIntent is not called, so later
     * reads of intent still see the original order extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val intent1 = intent
        val context = applicationContext

        val action = intent1.action
        val urlData = intent1.data

        if (Intent.ACTION_VIEW == action && urlData != null) {
            JsonEncoder.startActivityWithFlags(
                context, SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any order left marked for editing by editOrder when the user comes back here.
        // Because currentEditingOrder was just set to null, the value stored under
        // CURRENT_EDITING_ORDER_V7 is always the empty string.
        CartManager.currentEditingOrder = null
        CoreApplication.state.getDatabase()
            .putString(
                "CURRENT_EDITING_ORDER_V7",
                CartManager.currentEditingOrder?.toJson() ?: ""
            )
        model = OrderDetailViewModel(
            intent?.extras?.get("order_description") as Order
        )
        // Recomputes the Pix timer's progress from the real remaining time each time the activity
        // resumes, so time spent away is reflected.
        model.order?.pixInfo?.let {
            model = OrderDetailViewModel(
                intent?.extras?.get("order_description") as Order
            )
            val currentOrder = model.order ?: return@let
            val expiresTime = currentOrder.pixInfo?.expiresAt
            var timerDuration =
                currentOrder.pixInfo?.expiresIn?.toDouble() ?: 0.0
            val currentTime = Date()

            val timeLeftInMilliseconds = (expiresTime?.time?.minus(currentTime.time)
                ?: 0L)
            val timeLeftInSeconds: Long =
                TimeUnit.MILLISECONDS.toSeconds(timeLeftInMilliseconds)

            // At or past expiry, the timer and its text are hidden, the not-concluded message is
            // shown, and no progress is set.
            if (timeLeftInMilliseconds <= 0L) {
                binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                binding.timer.visibility = View.GONE
                binding.timerText.visibility = View.GONE
                return@let
            }

            // The elapsed share of the full window: with expiresIn 600 and 150 seconds left, (600
            // - 150) / 600 = 0.75, so setProgress receives 75.
            timerDuration = (timerDuration - timeLeftInSeconds) / timerDuration
            binding.timer.setProgress(timerDuration * 100)
        }
        // Items are requested from the model on every resume and are rendered by
        // ViewStateObserver.
        model.getItems()
            .observe(this, ViewStateObserver(this, 0))

        ShopAnalytics.INSTANCE.logScreenView("tela_detalhes_pedido", this)
    }

    override fun onStart() {
        super.onStart()
        // Reads the order straight from the extra again, with the same cast rule as in onCreate.
        // The listeners are set on every start and replace the ones from the previous start.
        val order = intent?.extras?.get("order_description") as Order
        val pixQrCode = order.pixInfo?.pixQrCode
        val expiresAt = order.pixInfo?.expiresAt
        val expiresIn = order.pixInfo?.expiresIn
        binding.copyCodeImageView.setOnClickListener(ClickHandler(this, pixQrCode, 6))
        binding.pixHowToPayText.setOnClickListener(
            PixSheetClickListener(expiresAt, pixQrCode, expiresIn, order, this)
        )
    }

    /**
     * A missing order passes an empty orientation and id 0 to the arrival dialog.
     */
    fun arrived(view: View) {
        val currentOrder = model.order
        DriveThruArrivalDialog(
            this,
            currentOrder?.drivethruCustomerOrientation ?: "",
            currentOrder?.id ?: 0
        ).show()
    }

    /**
     * Passes the order's locker token, or an empty string when there is none, to LoadingDialog.
     */
    fun showLockerDialog(view: View) {
        LoadingDialog(
            this,
            model.order?.lockerToken ?: "",
            0
        ).show()
    }

    fun back(view: View) {
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun bindOrder() {
        // Does nothing when the model has no order, so none of the texts below are set.
        val order = model.order ?: return
        binding.itensRecyclerView.layoutManager = LinearLayoutManager(this)
        // A locker order shows the open-locker button and hides arrivedButton, even if onCreate
        // showed it for a drive-thru order. In that branch deliveryMethodTextView is left with its
        // layout text.
        order.lockerAddress?.let {
            binding.buttonsContainer.visibility = View.VISIBLE
            binding.openLockerButtton.visibility = View.VISIBLE
            binding.arrivedButton.visibility = View.GONE
        } ?: run {
            (if (order.isDrivethru) {
                getString(R.string.drivethru)
            } else {
                getString(R.string.address, order.address)
            }).let {
                binding.deliveryMethodTextView.text = it
            }
            binding.openLockerButtton.visibility = View.GONE
        }

        binding.orderNumberTextView.text = getString(R.string.order_number, order.number)
        // Each price line is hidden when its amount is exactly 0.0; any other value, even a tiny
        // one, is formatted with ApiHelpers.formatPrice and shown.
        if (order.subtotalWithAdditions == 0.0) {
            binding.subtotalWithAdditionsTextView.visibility = View.GONE
        } else {
            binding.subtotalWithAdditionsTextView.text =
                getString(R.string.subtotal_with_additions, ApiHelpers.formatPrice(order.subtotalWithAdditions))
        }

        if (order.serviceTax == 0.0) {
            binding.serviceTaxTextView.visibility = View.GONE
        } else {
            binding.serviceTaxTextView.text =
                getString(R.string.service_fee_with_value, ApiHelpers.formatPrice(order.serviceTax))
        }

        if (order.deliveryTax == 0.0) {
            binding.deliveryTaxTextView.visibility = View.GONE
        } else {
            binding.deliveryTaxTextView.text = getString(R.string.delivery_tax, ApiHelpers.formatPrice(order.deliveryTax))
        }
        binding.paymentTypeTextView.text = order.paymentType

        // The bold total is put into total_value and rendered through Html.fromHtml.
        String.format(
            getString(R.string.total_value, "<b>Valor total: ${ApiHelpers.formatPrice(order.totalPrice)}</b>")
        )
            .let {
                binding.totalPriceTextView.text = Html.fromHtml(it)
            }

        binding.deliveryTimeTextView.text = getString(R.string.delivery_time, order.deliveryTimeRangeString)

        binding.statusTextView.text = order.status.displayName

        binding.marketNameTextView.text = order.market
        // Color.parseColor throws IllegalArgumentException on a malformed status color. The
        // background tint keeps the color at 40% of its alpha: opaque #FF0000 (alpha 255) becomes
        // alpha 102.
        val color = Color.parseColor(order.status.color)
        val alpha = Color.argb(
            (Color.alpha(color) * 0.4).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        binding.statusTextView.setTextColor(Color.parseColor(order.status.color))

        binding.statusTextView.background.setTint(alpha)
        // Replaces the layout manager set at the top of this method and adds a vertical divider
        // between item rows.
        val navigator = LinearLayoutManager(this)
        binding.itensRecyclerView.layoutManager = navigator
        binding.itensRecyclerView.addItemDecoration(
            DividerItemDecoration(binding.itensRecyclerView.context, navigator.orientation)
        )
        // The popup menu button only appears for orders that allow a cancellation request;
        // otherwise it keeps the layout's visibility.
        if (order.canRequestCancellation) {
            binding.popupMenuButton.visibility = View.VISIBLE
        }
    }

    /**
     * The loading dialog is shown only if the activity is not finishing, so no window is opened
     * for an activity that is going away.
     */
    fun editOrder(view: View) {
        // The loading dialog is kept in EditTextWatchers.loadingDialog so the callback below can dismiss it; it cannot be
        // cancelled by the user.
        EditTextWatchers.loadingDialog = LoadingDialog(this, null, 1).apply {
            setCancelable(false)
        }
        if (!isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }
        val order = model.order

        // Run by MixesHandler once the mixes have been fetched: it dismisses the shared loading
        // dialog if it is still showing, then opens the editing checkout.
        val updateLoadingToDismiss: () -> Unit = {
            if (EditTextWatchers.loadingDialog?.isShowing == true) {
                EditTextWatchers.loadingDialog?.dismiss()
            }

            val goToEditingOrder = Intent(this, OrderEditingCheckoutActivity::class.java)
            startActivity(goToEditingOrder)
        }

        // The cart is reset and the order marked as being edited before the fetch starts, so the
        // handler works on an empty cart. onResume later sets currentEditingOrder back to null.
        CartManager.getInstance().dirty = false
        CartManager.currentEditingOrder = order
        CartManager.getInstance().clear()

        // A null order or null item list sends an empty id array; a null order also makes the
        // market id argument the string "null".
        val allItemsIds = order?.orderItems
            ?.map { it.itemId }
            ?.toIntArray() ?: IntArray(0)

        ApiProvider.ApiHolder.getApi().fetchMixesByIds(
            order?.marketId.toString(),
            allItemsIds,
            MixesHandler(model, updateLoadingToDismiss)
        )
    }

    /**
     * The cancel item is added in code and the product_detail menu is then inflated into the same
     * menu. Clicks on any of its items go to CancelOrderMenuListener.
     */
    fun popupMenuButtonClicked(popupMenuButton: View) {
        PopupMenu(this, popupMenuButton).apply {
            menu
                .add(
                    R.id.order_group, R.id.cancel_order,
                    0, R.string.request_order_cancellation
                )
            menuInflater.inflate(R.menu.product_detail, menu)
            setOnMenuItemClickListener(CancelOrderMenuListener(this@OrderDetailActivity))
        }.show()
    }

    /** Shows the new delivery time once the change has been accepted (see ChangeTimeResultHandler). */
    fun refreshOrder() {
        // Only the delivery time text is refreshed; every other field keeps what bindOrder set.
        binding.deliveryTimeTextView.text = getString(R.string.delivery_time, model.order?.deliveryTimeRangeString)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
