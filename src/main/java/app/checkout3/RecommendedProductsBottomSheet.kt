/*
 * Shows a bottom-sheet dialog that lists recommended product mixes in a three-column grid. The
 * shopper can open, add or remove products there, and a button shows the running cart total.
 * onCreateDialog inflates and checks the layout, then wires the adapter callbacks and the button
 * listeners. It must run before addToCart or updateTotalText, because both read the lateinit
 * binding. Opening a product looks it up in both recommendation lists and fires the matching
 * tracking and URL requests before starting ProductDetailActivity. Cart changes go through the
 * CartManager singleton, whose callback refreshes the grid, a hosting CartActivity and the total.
 */
package app.checkout3

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.views.SpinnerView
import caltanor.fgl.com.douglas.R
import java.util.UUID
import app.ui.binding.ListContainerBinding
import app.network.auth.RequestExtensionsKt.enqueueWithIdlingResource
import app.ui.adapter.MixAdapter
import app.ui.adapter.DisplayMode
import app.state.CartManager
import androidx.viewbinding.ViewBindings
import app.helpers.ApiHelpers
import app.core.CoreApplication
import app.core.ClickHandler2
import app.checkout2.ShopAnalytics
import app.callbacks2.ProductDragListener
import app.checkout3.CardFieldsValidator
import app.checkout3.ContactFieldsValidator
import app.checkout3.ThirdFieldsValidator
import app.checkout3.ValidationAction
import com.github.kittinunf.fuel.Fuel

/**
 * closeCallback runs only when the close listener on bottomView is tapped, just before the sheet
 * dismisses itself.
 */
class RecommendedProductsBottomSheet(
    recommendedMixes: List<Mix>,
    private var recommendations: List<ImpulseRecommendation>,
    private var adsRecommendations: List<ImpulseRecommendation>,
    @JvmField val closeCallback: () -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: ListContainerBinding
    @JvmField val TAG = "RecommendedProductsBottomSheet"
    // The recommendation lists under the names the drag listener reads.
    @JvmField val upsellRecommendations: List<ImpulseRecommendation> = recommendations
    /**
     * Both fields keep the lists passed to the constructor, so a later reassignment of
     * recommendations or adsRecommendations does not change them.
     */
    @JvmField val impulseRecommendations: List<ImpulseRecommendation> = adsRecommendations
    /**
     * The adapter is handed this same ArrayList, so the grid shows exactly the mixes copied in at
     * construction.
     */
    private val mixes = ArrayList<Mix>()

    init {
        mixes.addAll(recommendedMixes)
    }

    companion object {
        val INITIAL_STATE = 0
        const val stable = 0
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the base bottom-sheet fragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The view is inflated without a parent, so root layout params are not applied until
        // setContentView attaches it to the dialog.
        val view: View = layoutInflater.inflate(R.layout.recommended_products_bottom_sheet, null, false)
        // Every required child view must be present; otherwise report the first missing id
        var missingId = R.id.activityIndicator
        // missingId is set just before each lookup, so a failure names the first absent view. For
        // example, if cartButton is missing, the chain stops there and the exception reports
        // R.id.cartButton.
        var viewBinding: ListContainerBinding? = null
        if (ViewBindings.findChildViewById(view, R.id.activityIndicator) as SpinnerView? != null) {
            missingId = R.id.cartButton
            val cartButton = ViewBindings.findChildViewById(view, R.id.cartButton) as Button?
            if (cartButton != null) {
                missingId = R.id.closeButton
                val closeButton = ViewBindings.findChildViewById(view, R.id.closeButton) as Button?
                if (closeButton != null) {
                    missingId = R.id.hint_text_view
                    if (ViewBindings.findChildViewById(view, R.id.hint_text_view) as TextView? != null) {
                        missingId = R.id.productsRecyclerView
                        val recyclerView =
                            ViewBindings.findChildViewById(view, R.id.productsRecyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.subtitleTextView
                            if (ViewBindings.findChildViewById(view, R.id.subtitleTextView) as TextView? != null) {
                                missingId = R.id.titleTextView
                                if (ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView? != null) {
                                    viewBinding = ListContainerBinding(
                                        view as ConstraintLayout,
                                        cartButton,
                                        closeButton,
                                        recyclerView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // The content view must be set before the show listener runs, since that listener acts on
        // the shown sheet.
        dialog.setContentView(view)
        dialog.setOnShowListener(BottomSheetOnShowListener(this, 2))
        val category = Category.defaultCategory()
        val mixRecyclerView = binding.recyclerView
        // Without the item animator, notifyDataSetChanged after cart edits redraws the cells in
        // place instead of cross-fading them.
        mixRecyclerView.itemAnimator = null
        mixRecyclerView.layoutManager = GridLayoutManager(context, 3)
        // position indexes mix.products, so the product at that index is matched against each list
        // by productId, converted to Int. The first match in each list decides which requests
        // fire.
        val mixClickListener: (mix: Mix, position: Int) -> Unit = { mix: Mix, position ->
            val category = Category.defaultCategory()
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("mix", mix)
            intent.putExtra("position", position)
            intent.putExtra("category", category)
            intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
            val firstRecommendation =
                recommendations.firstOrNull { it.productId.toInt() == mix.products[position].productId }
            val adRecommendation =
                adsRecommendations.firstOrNull { it.productId.toInt() == mix.products[position].productId }
            if (firstRecommendation != null) {
                firstRecommendation.trackingUrl?.let {
                    // The tracking request is sent with an x-user-id header holding the device id
                    // shared through CoreApplication.
                    val request = Fuel.get(it, null)
                    // Load the persisted device id once, creating and storing a new one when none exists
                    if (CoreApplication.uniqueDeviceId == null) {
                        val storedId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID")
                        CoreApplication.uniqueDeviceId = storedId
                        if (storedId.isEmpty()) {
                            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString()
                            CoreApplication.state.getDatabase().putString(
                                "UNIQUE_DEVICE_ID",
                                CoreApplication.uniqueDeviceId ?: ""
                            )
                        }
                    }
                    request.header("x-user-id", CoreApplication.uniqueDeviceId ?: "")?.let { trackingRequest ->
                        enqueueWithIdlingResource(trackingRequest, ValidationAction.INSTANCE as (Any?, Any?, Any?) -> Unit)
                    }
                }
                // The recommendation's url is fetched without the user header. Each request is
                // queued asynchronously and does not hold up the activity start below.
                firstRecommendation.url?.let {
                    enqueueWithIdlingResource(Fuel.get(it, null), CardFieldsValidator.INSTANCE as (Any?, Any?, Any?) -> Unit)
                }
            }
            if (adRecommendation != null) {
                // Ad recommendations use the same tracking-plus-url sequence as the first list,
                // each with its own completion handler.
                adRecommendation.trackingUrl?.let {
                    val request = Fuel.get(it, null)
                    // Load the persisted device id once, creating and storing a new one when none exists
                    if (CoreApplication.uniqueDeviceId == null) {
                        val storedId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID")
                        CoreApplication.uniqueDeviceId = storedId
                        if (storedId.isEmpty()) {
                            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString()
                            CoreApplication.state.getDatabase().putString(
                                "UNIQUE_DEVICE_ID",
                                CoreApplication.uniqueDeviceId ?: ""
                            )
                        }
                    }
                    request.header("x-user-id", CoreApplication.uniqueDeviceId ?: "")?.let { trackingRequest ->
                        enqueueWithIdlingResource(trackingRequest, ContactFieldsValidator.INSTANCE as (Any?, Any?, Any?) -> Unit)
                    }
                }
                adRecommendation.url?.let {
                    enqueueWithIdlingResource(Fuel.get(it, null), ThirdFieldsValidator.INSTANCE as (Any?, Any?, Any?) -> Unit)
                }
            }
            this.startActivity(intent)
        }
        // A tap on an item adds it with no recommendation attached and then logs the add to
        // analytics.
        val mixItemClickListener: (product: Product) -> Unit = { product ->
            addToCart(product, null, null)
            ShopAnalytics.INSTANCE.logAddToCart(requireActivity(), product)
        }
        // A long press removes the product from the cart. The whole grid is then redrawn and the
        // total refreshed.
        val mixItemLongClickListener: (product: Product) -> Unit = { product ->
            CartManager.getInstance().removeProduct(product)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            updateTotalText()
        }
        val adapter =
            MixAdapter(
                this.mixes, DisplayMode.GRID,
                category,
                mixClickListener,
                mixItemClickListener,
                mixItemLongClickListener
            )
        mixRecyclerView.adapter = adapter
        (binding.bottomView as Button).setOnClickListener {
            // The callback fires before the dismiss calls, so it runs while the fragment is still
            // attached.
            closeCallback()
            dismiss()
            dialog.dismiss()
        }

        (binding.topView as Button).setOnClickListener(ClickHandler2(this, 19))
        // The total is shown as soon as the dialog is built, before any cart change.
        updateTotalText()
        (binding.topView as Button).setOnDragListener(ProductDragListener(this, 1))
        return dialog
    }

    /**
     * Material's BottomSheetDialog uses touch_outside for the scrim and design_bottom_sheet for
     * the sheet. Passing false stops both outside taps and dragging from closing the sheet.
     */
    fun setDraggable(value: Boolean) {
        val dialog = dialog
        val bottomSheet =
            dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        val interactive =
            dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
        if (value) {
            // Even when draggable, an outside tap cancels only while the fragment is cancelable.
            bottomSheet?.setOnClickListener { if (isCancelable) dialog.cancel() }
        } else {
            // Clearing the listener leaves outside taps with no action.
            bottomSheet?.setOnClickListener(null)
        }
        interactive?.let {
            // BottomSheetBehavior.from needs the view carrying the behavior, which is
            // design_bottom_sheet, so the touch_outside view is not used here.
            BottomSheetBehavior.from(it).isDraggable = value
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * A product dropped on the cart button, with the recommendations it came from.
     */
    fun addRecommendedProduct(product: Product, upsellRecommendation: ImpulseRecommendation?, impulseRecommendation: ImpulseRecommendation?) =
        addToCart(product, upsellRecommendation, impulseRecommendation)

    /**
     * Both recommendation arguments may be null. Each is wrapped in a one-element list as passed,
     * nulls included.
     */
    fun addToCart(
        product: Product,
        firstRecommendation: ImpulseRecommendation?,
        adRecommendation: ImpulseRecommendation?
    ) {
        // The origin is recorded as SEARCHING for every add made through this method,
        // drag-and-drop included.
        CartManager.getInstance().addProduct(product, activity, OrderItemOrigin.SEARCHING, recommendations = listOf(firstRecommendation), recommendation = listOf(adRecommendation)) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            // Only a CartActivity host gets its cart view and totals refreshed; other hosts just
            // see the grid and total text update.
            when (val activity = activity) {
                is CartActivity -> {
                    activity.refreshCartView()
                    activity.updateTotals()
                }
            }
            updateTotalText()
        }
    }

    /**
     * Needs both the binding and an attached context. The same formatted total feeds both the
     * visible text and the accessibility description.
     */
    fun updateTotalText() {
        (binding.topView as Button)
            .text = ApiHelpers.formatPrice(CartManager.getInstance().totalPrice)
        (binding.topView as Button).contentDescription = requireContext().getString(
            R.string.acessibilidadeCarrinhoTotal,
            ApiHelpers.formatPrice(CartManager.getInstance().totalPrice)
        )
    }
}
