/*
 * Shows a banner's products in a bottom sheet. onCreateDialog inflates the layout, checks each
 * required child view, builds the binding and wires a three-column MixAdapter over productList,
 * whose callbacks open product details, add to the cart or remove from it. It then resolves the
 * current market, reading stored JSON when CrmModuleHolder holds none, and asks the API for the
 * banner's mixes through a BannerProductsCallback that holds this sheet, while the spinner shows
 * and the grid is hidden. Both cart paths end in a grid refresh and updateCartTotal. The binding
 * is usable only after onCreateDialog has run.
 */
package app.checkout3

import app.ui.adapter.DisplayMode
import app.ui.adapter.MixAdapter
import app.checkout2.ShopAnalytics
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiProvider
import app.core.CoreApplication
import app.observers.ViewClickListener
import app.callbacks2.ProductDragListener2
import app.state.CartManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.views.SpinnerView
import app.ui.sheet.BannerSheetBinding
import com.google.gson.GsonBuilder
import app.core.ClickHandler
import caltanor.fgl.com.douglas.R
import app.checkout.CrmModuleHolder
import app.helpers.ApiHelpers
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

class BannerBottomSheet(val banner: Banner) : BottomSheetDialogFragment() {
    /**
     * The MixAdapter gets this list as its backing data, so it is empty when the grid is first
     * shown.
     */
    val productList: ArrayList<Mix> = ArrayList()
    /**
     * Set in onCreateDialog. updateCartTotal and the adapter callbacks read it, so none of them
     * may run before the dialog is created, or lateinit access throws.
     */
    lateinit var binding: BannerSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(this, 0))
        val inflater = layoutInflater
        val rootView = inflater.inflate(R.layout.banners_bottom_sheet_dialog, null, false)

        // Fails the same way as a view binding when a required child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // The safe cast yields null both when the id is absent and when the view has another type,
        // and either case ends in missingView. Nothing is bound until all six views are found.
        val activityIndicator = ViewBindings.findChildViewById(rootView, R.id.activityIndicator) as SpinnerView? ?: missingView(R.id.activityIndicator)
        val bannerImageView = ViewBindings.findChildViewById(rootView, R.id.bannerImageView) as ImageView? ?: missingView(R.id.bannerImageView)
        val cartButton = ViewBindings.findChildViewById(rootView, R.id.cartButton) as Button? ?: missingView(R.id.cartButton)
        val closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton) as ImageButton? ?: missingView(R.id.closeButton)
        val productsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.productsRecyclerView) as RecyclerView? ?: missingView(R.id.productsRecyclerView)
        val titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView) as TextView? ?: missingView(R.id.titleTextView)

        this.binding = BannerSheetBinding(
            rootView as ConstraintLayout,
            activityIndicator,
            bannerImageView,
            cartButton,
            closeButton,
            productsRecyclerView,
            titleTextView,
            2
        )
        dialog.setContentView(binding.root)
        BottomSheetBehavior.from(binding.root.parent as View)
        val category = Category.defaultCategory()

        (binding.productsRecyclerView as RecyclerView).itemAnimator = null
        (binding.productsRecyclerView as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 3)
        // The three lambdas are, in order, the tap handler, the add handler and the remove
        // handler.
        val adapter = MixAdapter(
            productList,
            DisplayMode.GRID,
            category,
            { mix: Mix, position: Int ->
                val mixCategory = Category.defaultCategory()
                // The detail screen gets a fresh default category and the SEE_MORE origin, while
                // products added from this grid use the SEARCHING origin.
                val intent = Intent(requireContext(), ProductDetailActivity::class.java)
                intent.putExtra("mix", mix)
                intent.putExtra("position", position)
                intent.putExtra("category", mixCategory)
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
                startActivity(intent)
            },
            { product: Product ->
                addToCart(product)
                // This is logged right after addProduct is called, not inside its completion
                // callback.
                ShopAnalytics.INSTANCE.logAddToCart(requireActivity(), product)
            },
            { product: Product ->
                CartManager.getInstance().removeProduct(
                    product
                )
                (binding.productsRecyclerView as RecyclerView).adapter?.notifyDataSetChanged()
                // The whole grid is refreshed after a removal, so every cell re-reads its state
                // from CartManager before the total is rewritten.
                updateCartTotal()
            })
        (binding.productsRecyclerView as RecyclerView).adapter = adapter
        (binding.cartButton as Button).setOnClickListener(ClickHandler(this, 9))
        (binding.titleTextView as TextView).text = banner.name
        (binding.closeButton as ImageButton).setOnClickListener(ViewClickListener(this, 8))
        // The button shows the current cart total before any banner products have loaded.
        updateCartTotal()
        (binding.cartButton as Button).setOnDragListener(ProductDragListener2(this, 1))

        // Cached current market, restored from the preferences when not loaded yet
        val market: Market? = run {
            // The stored market is read only when the session has none. A successful parse is
            // cached in CrmModuleHolder.currentMarket, so later calls skip it.
            if (CrmModuleHolder.currentMarket == null) {
                // Any exception while reading or parsing clears the cache and falls through to the
                // final line, which then yields null.
                try {
                    val shared = CoreApplication.state.getDatabase()
                    // An empty stored value returns null at once and leaves the cache as it is, so
                    // the next call reads the stored value again.
                    if (shared.getString("CURRENT_MARKET_V7").isEmpty()) {
                        return@run null
                    }
                    val marketJson: String = shared.getString("CURRENT_MARKET_V7")
                    val parsed = GsonBuilder().create().fromJson(marketJson, Market::class.java)
                    CrmModuleHolder.currentMarket = parsed
                    return@run parsed
                } catch (e: Exception) {
                    CrmModuleHolder.currentMarket = null
                }
            }
            CrmModuleHolder.currentMarket
        }
        // With no market the request is still sent, with an empty market id.
        val marketId = market?.id ?: ""

        (binding.activityIndicator as SpinnerView).visibility = View.VISIBLE
        (binding.productsRecyclerView as RecyclerView).visibility = View.GONE
        // Within this class nothing hides the spinner again or shows the grid, and the callback's
        // only link to the sheet is the reference passed here.
        ApiProvider.ApiHolder.getApi().fetchBannerMixes(
            marketId, banner.id, BannerProductsCallback(
                this
            )
        )

        val appContext = CoreApplication.state.getContext()
        // The load uses the application context, so Glide ties the request to the application
        // rather than to this fragment's lifecycle.
        val requestManager = Glide.with(appContext)
        requestManager.load(banner.image).into(binding.bannerImageView as ImageView)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first show.
        ShopAnalytics.INSTANCE.logScreenView("tela_detalhe_banner", requireActivity())
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * A null product throws at the !! before CartManager is reached. The quantity is always 1, and
     * the completion lambda refreshes the grid and total.
     */
    fun addToCart(product: Product?) {
        CartManager.getInstance().addProduct(
            product!!, requireContext(), OrderItemOrigin.SEARCHING, 1, null, null,
            {
                (binding.productsRecyclerView as RecyclerView).adapter?.notifyDataSetChanged()
                updateCartTotal()
            }
        )
    }

    /**
     * The total is formatted twice, once for the visible text and once inside the accessibility
     * string, so both show the same price.
     */
    fun updateCartTotal() {
        (binding.cartButton as Button).text = ApiHelpers.formatPrice(CartManager.getInstance().totalPrice)
        (binding.cartButton as Button).contentDescription = resources.getString(
            R.string.acessibilidadeCarrinhoTotal, ApiHelpers.formatPrice(
                CartManager.getInstance().totalPrice
            )
        )
    }
}
