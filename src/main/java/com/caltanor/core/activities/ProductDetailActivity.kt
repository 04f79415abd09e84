/*
 * Shows a swipeable pager of products and lets the user add them to the cart, change amounts, save
 * them to lists and browse related items. Products come either from a `Mix` passed in the intent
 * extras, or from a deeplink whose "loja" and "produto" query parameters drive a market check, an
 * optional cart reset and an API fetch. The `products` list and `binding.viewPager.currentItem`
 * are shared state: almost every method treats the current page index as the selected product. So
 * `setupProductPager` and a non-empty `products` must come before `setupRelatedProducts`,
 * `refreshWholesaleLabel`, `addToCart` and the other methods that index `products`. Each page
 * change logs analytics, refreshes the cart views and loads recommendations from one of two
 * sources, chosen by the enabled brand modules.
 */
package com.caltanor.core.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.checkout2.ShopAnalytics
import app.api.ApiProvider
import app.checkout.CrmModuleHolder
import app.checkout.MixesCache
import app.checkout.ProductViewTracker
import app.checkout.ProfileLoadedHandler
import app.checkout.ImpulseTopMiddleRequest
import app.core.AppConfig
import app.core.CoreApplication
import app.listeners.ProductMenuClickListener
import app.network.auth.createRequestWithDefaults
import app.network.auth.RequestExtensionsKt.enqueueWithIdlingResource
import app.network.auth.RequestExtensionsKt.sendWithIdlingResource
import app.network.auth.stripFormatting
import app.network.auth.toSpanned
import app.state.CartManager
import app.toast.ToastHolder
import app.ui.adapter.DisplayMode
import app.ui.adapter.MixAdapter
import app.ui.adapter.ProductAdapter2
import app.dialogs.DialogHelper
import app.ui.binding.ProductDetailBinding
import app.checkout3.LoadingDialog
import auth.phone.PhoneAuthActivity
import app.callbacks2.CancelClickListener
import app.callbacks2.ImpulseRecommendationsHandler
import callbacks.ImpulseTrackingCallback
import app.callbacks2.ListClickListener
import app.callbacks2.ProductDetailRefreshAction3
import app.callbacks2.ProductDetailCloseAction
import app.callbacks2.ProductDetailRefreshAction2
import app.callbacks2.ProductDialogClickListener
import app.callbacks2.ProductDragListener
import app.callbacks2.ProductSearchEditorListener
import app.callbacks2.ProductsLoadedTask
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import app.ui.EditTextWatchers
import caltanor.fgl.com.douglas.R
import app.helpers.ApiHelpers.highlightText
import app.helpers.ApiHelpers
import app.helpers.ApiHelpers.styleText
import java.util.UUID
import com.github.kittinunf.fuel.Fuel

/**
 * Extends `PhoneAuthActivity`, whose `proceedWithPhone` hook is answered by opening the list
 * picker.
 */
class ProductDetailActivity : PhoneAuthActivity() {

    /**
     * Inflated in `onCreate`, so every view access must happen after that.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * Defaults to `Category.defaultCategory()` in `onCreate`; `setupProductPager` and
     * `setupRelatedProducts` dereference it with `!!`.
     */
    @JvmField var category: Category? = null
    @JvmField var origin: OrderItemOrigin? = null
    var pagerAdapter: ProductAdapter2? = null
    /**
     * One pager page per entry; other methods read it at `viewPager.currentItem`.
     */
    @JvmField val products = ArrayList<Product>()
    @JvmField val relatedProducts = ArrayList<Mix>()
    /**
     * Read in two places: `loadRecommendations` turns them into id arrays, and a related-item
     * click searches them for tracking URLs. Null acts as an empty list.
     */
    @JvmField var impulseRecommendations: List<ImpulseRecommendation>? = null
    @JvmField var upsellRecommendations: List<ImpulseRecommendation>? = null

    /**
     * A non-null result marks the deeplink path in `onCreate` and `onBackPressed`. The "loja"
     * query parameter wins over the "deeplink_market_id" extra.
     */
    fun getMarketIdParam(): String? {
        return intent?.data?.getQueryParameter("loja")
            ?: getDeeplinkMarketId()
    }

    private fun getProductIdParam(): String? {
        return intent?.data?.getQueryParameter("produto")
    }

    fun getDeeplinkMarketId(): String? {
        // The cast accepts null, but a non-String value in this extra throws `ClassCastException`.
        return intent.extras?.get("deeplink_market_id") as String?
    }

    // Lê o mercado atual das preferências quando ainda não está em cache
    private fun loadCurrentMarket(): Market? {
        // Preferences are read only while the cache is null. An empty stored string returns null
        // without caching, so the next call reads again; a JSON parse failure also leaves the
        // cache null and returns null.
        if (CrmModuleHolder.currentMarket == null) {
            try {
                val preferences = CoreApplication.state.getDatabase()
                if (preferences.getString("CURRENT_MARKET_V7").isEmpty()) {
                    return null
                }
                val json = preferences.getString("CURRENT_MARKET_V7")
                CrmModuleHolder.currentMarket = GsonBuilder().create().fromJson(json, Market::class.java)
                return CrmModuleHolder.currentMarket
            } catch (e: Exception) {
                CrmModuleHolder.currentMarket = null
            }
        }
        return CrmModuleHolder.currentMarket
    }

    // Gera e salva um id de dispositivo quando ainda não existe
    private fun uniqueDeviceId(): String {
        // Uses the stored id when there is one. Otherwise it generates a random UUID and persists
        // it, so later launches send the same `x-user-id` header.
        if (CoreApplication.uniqueDeviceId == null) {
            val stored = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID")
            CoreApplication.uniqueDeviceId = stored
            if (stored.isEmpty()) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString()
                CoreApplication.state.getDatabase().putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueDeviceId ?: "")
            }
        }
        return CoreApplication.uniqueDeviceId ?: ""
    }

    override fun onBackPressed() {
        // A deeplink-opened screen with a known market restarts `ProductsActivity` as the root of
        // a fresh task instead of popping back.
        if (getMarketIdParam() != null && loadCurrentMarket() != null) {
            val i = Intent(this, ProductsActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            return
        }
        super.onBackPressed()
    }

    fun fetchProductFromDeeplink() {
        // Clears the delivery method when this screen is the task root and the market came from
        // the URL query rather than the extra.
        if (isTaskRoot && getDeeplinkMarketId() == null) {
            CurrentOrder.getInstance().deliveryMethod = null
        }
        // A deeplink market that differs from the cached one resets the delivery method, mixes
        // cache, editing order and cart. A null cached market with a non-null parameter also
        // counts as different.
        if (getMarketIdParam() != CrmModuleHolder.getCurrentMarket()?.id) {
            CurrentOrder.getInstance().deliveryMethod = null
            MixesCache.instance.reset()
            CartManager.saveEditingOrder(null)
            CartManager.getInstance().clear()
        }
        // The non-cancelable dialog is kept in the shared `EditTextWatchers.loadingDialog` holder
        // and shown from there, unless the activity is already finishing.
        val loadingDialog = LoadingDialog(this, null, 1)
        EditTextWatchers.loadingDialog = loadingDialog
        loadingDialog.setCancelable(false)
        if (!isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }
        // A missing parameter gives 0, but a non-numeric "loja" value makes `toInt` throw
        // `NumberFormatException`.
        val marketId = getMarketIdParam()?.toInt() ?: 0
        // Deferred until the market or login step finishes. A "produto" id fetches a single-id
        // mix, with a non-numeric id sent as 0. Otherwise it fetches by barcode from "produto_cb"
        // or the "deeplink_barcode" extra, falling back to an empty string.
        val fetchProduct: () -> Unit = {
            if (getProductIdParam() != null) {
                ApiProvider.ApiHolder.getApi().fetchMixesByIds(getMarketId(), intArrayOf(getProductIdParam()?.toIntOrNull() ?: 0), ProductMixesLoadedHandler(this) as (List<Mix>, String?) -> Unit)
            } else {
                ApiProvider.ApiHolder.getApi().fetchProduct(getMarketId(), intent?.data?.getQueryParameter("produto_cb") ?: intent.extras?.get("deeplink_barcode") as String? ?: "", ProductLoadedHandler(this) as (Product?, String?) -> Unit)
            }
        }
        // With no brand CRM loaded, the market is fetched first and `fetchProduct` is handed to
        // `ProfileLoadedHandler`; otherwise `loginAndRun` receives it.
        if (CrmModuleHolder.getBrandCrm() == null) {
            ApiProvider.ApiHolder.getApi().fetchMarketById(marketId, ProfileLoadedHandler(marketId, fetchProduct))
        } else {
            CrmModuleHolder.loginAndRun(marketId, fetchProduct)
        }
    }

    /**
     * Fallback chain. For example, with no deeplink, no editing order and a cached market with id
     * "12", the result is "12"; when all three are absent it is "".
     */
    fun getMarketId(): String {
        return getMarketIdParam()
            ?: CartManager.currentEditingOrder?.marketId?.toString()
            ?: loadCurrentMarket()?.id ?: ""
    }

    fun changeProductAmount(view: View?) {
        // Only restyles the amount field; the view argument is ignored.
        binding.amountEditText.background = ContextCompat.getDrawable(this, R.drawable.button_outline)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        category = (intent.extras?.get("category") as Category?) ?: Category.defaultCategory()
        origin = (intent.extras?.get("origin") as OrderItemOrigin?) ?: OrderItemOrigin.SEE_MORE
        if (getMarketIdParam() != null) {
            // The warning appears only when a current market is known, differs from the deeplink
            // market and the cart has items. Otherwise loading starts right away.
            val showWarning = CrmModuleHolder.getCurrentMarket()?.id != null &&
                getMarketIdParam() != CrmModuleHolder.getCurrentMarket()?.id &&
                !CartManager.getInstance().cartItems.isEmpty()
            if (showWarning) {
                // The two buttons choose between `ProductDetailRefreshAction2` (other market) and
                // `ProductDetailCloseAction` (same market).
                DialogHelper.showDialog(this, null, getString(R.string.deeplink_warning), getString(R.string.go_to_another_market), getString(R.string.continue_on_same_market), ProductDetailRefreshAction2(this) as () -> Unit, ProductDetailCloseAction(this) as () -> Unit)
            } else {
                fetchProductFromDeeplink()
            }
        } else {
            // Non-deeplink path: the "mix" extra is required, and the cast fails if it is missing.
            // The pager must exist before `currentItem` is set and before `setupRelatedProducts`
            // reads the current product.
            val index = intent.extras?.getInt("position") ?: 0
            val mix = intent.extras?.get("mix") as Mix
            products.addAll(mix.products)
            setupProductPager()
            binding.viewPager.currentItem = index
            setupRelatedProducts()
            setupDragListener()
        }
    }

    fun openCart(view: View) {
        // Uses the order-editing checkout when an order is being edited, otherwise the regular
        // cart.
        var i = Intent(this, CartActivity::class.java)
        if (CartManager.currentEditingOrder != null) {
            i = Intent(this, OrderEditingCheckoutActivity::class.java)
        }
        startActivity(i)
    }

    fun showMenu(view: View) {
        // Adds two items by code into `group_delete`, using the string resource ids as item ids.
        // It then inflates the `product_detail` menu into the same popup.
        val popup = PopupMenu(this, view)
        popup.menu.add(R.id.group_delete, R.string.addLista, 0, R.string.addLista)
        popup.menu.add(R.id.group_delete, R.string.addPref, 1, R.string.addPref)

        val inflater = SupportMenuInflater(this)
        popup.setOnMenuItemClickListener(ProductMenuClickListener(this, 10))
        inflater.inflate(R.menu.product_detail, popup.menu)
        popup.show()
    }

    override fun proceedWithPhone(phoneNumber: String) {
        showListPicker()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupProductPager() {
        // Wraps `products` directly, so the adapter shows whatever the list holds when
        // `notifyDataSetChanged` runs.
        pagerAdapter = ProductAdapter2(products, category!!)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()
        // The empty configure lambda leaves the tabs unlabelled, so they work only as page
        // indicators.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs on every page change.
                val product = products[position]
                val mercado = loadCurrentMarket()?.name ?: ""
                val id = product.id
                val price = product.price
                val content = product.description ?: ""
                // The same view event goes to three services, each with its own key names.
                // Currency is always "BRL", and the description defaults to "".
                val facebookParams =
                    mapOf(
                        "Mercado" to mercado, "Plataforma" to "android", "fb_content" to content, "fb_currency" to "BRL",
                        "fb_content_type" to "product", "fb_content_id" to id)
                val firebaseParams =
                    mapOf(
                        "Mercado" to mercado, "Plataforma" to "android", "content" to content, "currency" to "BRL",
                        "content_type" to "product", "item_id" to id, "price" to price)
                val appsFlyerParams =
                    mapOf(
                        "Mercado" to mercado, "Plataforma" to "android", "af_content" to content, "af_currency" to "BRL",
                        "af_content_type" to "product", "af_content_id" to id, "af_price" to price)
                ShopAnalytics.INSTANCE.logFacebookEvent(this@ProductDetailActivity, "fb_mobile_content_view", price, facebookParams)
                ShopAnalytics.INSTANCE.logFirebaseEvent("select_content", firebaseParams)
                ShopAnalytics.INSTANCE.logAppsFlyerEvent(this@ProductDetailActivity, "af_content_view", appsFlyerParams)
                val tracker = ProductViewTracker(products[position])
                // View tracking runs only when the CRM module is enabled.
                if (CrmModuleHolder.hasModule(Module.CRM)) {
                    tracker.invoke()
                }
                refreshCartState()
                refreshWholesaleLabel()
                // Without either module, recommendations come from the app API. With either ADS or
                // CRM, a GET goes to the recommendations endpoint for the current page's
                // `productId`, with default params, gzip encoding and the device id header.
                if (!CrmModuleHolder.hasModule(Module.ADS) && !CrmModuleHolder.hasModule(Module.CRM)) {
                    loadRecommendations()
                } else {
                    val productId = products[binding.viewPager.currentItem].productId
                    val handler = ImpulseRecommendationsHandler(this@ProductDetailActivity)
                    val url = "https://recs.chaordicsystems.com/v0/pages/recommendations?productId=$productId"
                    val params = mutableListOf<Pair<String, Any>>("name" to "product")
                    params.addAll(EditTextWatchers.defaultParams())
                    val request = createRequestWithDefaults(url, null, params, 1).header("Accept-Encoding", "gzip")
                    sendWithIdlingResource(request.header("x-user-id", uniqueDeviceId()), ImpulseTopMiddleRequest(handler as (Any?, Any?, Any?, Any?) -> Unit) as (Any?, Any?, Any?) -> Unit)
                }
            }
        })
        binding.tabLayout.visibility = if (products.size > 1) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadRecommendations() {
        // Recommendation ids are parsed with `toInt`, so a non-numeric `productId` throws. For
        // example, upsell ids "5" and "9" become [5, 9], and null recommendations become an empty
        // array.
        val id = products[binding.viewPager.currentItem].id
        val marketId = getMarketId()
        val upsellRecommendations1 = upsellRecommendations
        val upsellIds = upsellRecommendations1?.let {
            it.map { rec ->
                rec.productId.toInt()
            }.toIntArray()
        } ?: IntArray(0)
        val impulseRecommendations1 = impulseRecommendations
        val impulseIds = impulseRecommendations1?.let {
            it.map { rec ->
                rec.productId.toInt()
            }.toIntArray()
        } ?: IntArray(0)
        // The result reaches the UI only through `ProductsLoadedTask` posted to the main thread,
        // because the API callback may run off it.
        ApiProvider.ApiHolder.getApi().fetchProductVariants(id, upsellIds, impulseIds, marketId) { _, list, error ->
            runOnUiThread(ProductsLoadedTask(error, list, this))
        }
    }

    fun addToCart(view: View) {
        // Adds the current page's product with this screen's origin, then refreshes the cart views
        // when `CartManager` calls back.
        val product = products[binding.viewPager.currentItem]
        CartManager.getInstance().addProduct(product, this, origin, callback = {
            refreshCartState()
        })
    }

    fun showListPicker() {
        // The saved phone number is stripped of formatting before it is used to look up the user's
        // lists in the current market.
        val phoneNumber = CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER").stripFormatting()
        ApiProvider.ApiHolder.getApi().fetchProductLists(getMarketId(), phoneNumber) { lists, error ->
            if (error == null) {
                val alertDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                alertDialog.setTitle(R.string.listas)
                // Shows list names in list order, so `ListClickListener` can map a tapped position
                // back to `lists`.
                val strings = lists.map { list -> list.name }
                val adapter = ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, strings)
                alertDialog.setPositiveButton(R.string.create_list, ProductDialogClickListener(this, 0))
                alertDialog.setNegativeButton(R.string.cancelar, CancelClickListener.cancelFallback)
                alertDialog.setAdapter(adapter, ListClickListener(lists, this, 0))
                alertDialog.show()
                return@fetchProductLists
            }
            // Cancels any toast held in `ToastHolder` before showing this one, so at most one
            // tracked toast stays visible.
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast = Toast.makeText(this, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG)
            ToastHolder.currentToast = toast
            toast?.show()
        }
    }

    fun back(view: View) {
        onBackPressed()
    }

    fun setupRelatedProducts() {
        // Grid callbacks, in order: a click opens another detail screen on the tapped mix, an add
        // puts the product in the cart with origin SEARCHING, and a remove takes it out and
        // updates only the grid and total.
        val categoryAdapter = MixAdapter(
            relatedProducts,
            DisplayMode.GRID,
            category!!,
            { mix: Mix, position: Int ->
                val i = Intent(this, ProductDetailActivity::class.java)
                i.putExtra("mix", mix)
                i.putExtra("position", position)
                i.putExtra("category", category)
                i.putExtra("origin", OrderItemOrigin.SEE_MORE)

                // Matches recommendations by comparing the numeric `productId` with the product at
                // `position` inside the clicked mix.
                val upsellRecommendation = upsellRecommendations?.firstOrNull { it.productId.toInt() == mix.products[position].productId }
                val impulseRecommendation = impulseRecommendations?.firstOrNull { it.productId.toInt() == mix.products[position].productId }

                // Dispara os trackers das recomendações do produto clicado
                if (impulseRecommendation != null) {
                    impulseRecommendation.trackingUrl?.let { url ->
                        Fuel.get(url, null)
                            .header("x-user-id", uniqueDeviceId())
                            ?.let { enqueueWithIdlingResource(it, ImpulseTrackingCallback.instance) }
                    }
                    impulseRecommendation.url?.let { url -> enqueueWithIdlingResource(Fuel.get(url, null), ImpulseTrackingCallback.instance) }
                }
                if (upsellRecommendation != null) {
                    upsellRecommendation.trackingUrl?.let { url ->
                        Fuel.get(url, null)
                            .header("x-user-id", uniqueDeviceId())
                            ?.let { enqueueWithIdlingResource(it, ImpulseTrackingCallback.instance) }
                    }
                    upsellRecommendation.url?.let { url -> enqueueWithIdlingResource(Fuel.get(url, null), ImpulseTrackingCallback.instance) }
                }

                startActivity(i)
            }, { product: Product ->
                CartManager.getInstance().addProduct(product, this, OrderItemOrigin.SEARCHING, recommendations = listOf(null), recommendation = listOf(null), callback = ProductDetailRefreshAction3(this) as () -> Unit)
                ShopAnalytics.INSTANCE.logAddToCart(this, product)
            }, { product: Product ->
                CartManager.getInstance().removeProduct(product)
                // Rebinds the whole grid and then updates only the cart total, not the current
                // page's amount fields.
                binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
                refreshCartTotal()
            }
        )
        binding.relatedProductsRecyclerView.itemAnimator = null
        binding.relatedProductsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.relatedProductsRecyclerView.adapter = categoryAdapter
        val product = products[binding.viewPager.currentItem]
        // Typing an amount is allowed only for products without `amountInKilo`.
        if (product.amountInKilo == null) {
            binding.amountEditText.isEnabled = true
        } else {
            binding.amountEditText.isEnabled = false
        }
        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                val product = products[binding.viewPager.currentItem]
                // Empty or non-integer text is ignored. A valid number sets the cart amount
                // directly and then refreshes the cart views.
                val amount = p0.toString().toIntOrNull()
                if (amount != null) {
                    CartManager.getInstance().updateAmount(product, amount, true, this@ProductDetailActivity, origin) { refreshCartState() }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.amountEditText.setOnEditorActionListener(ProductSearchEditorListener(this))
        refreshWholesaleLabel()
        val currentProduct = products[binding.viewPager.currentItem]
        binding.infoTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.app_color))
        // The "see more" tab is always added. The information tab is added only when a promotion
        // or additional text exists.
        val seeMoreTab = binding.infoTabLayout.newTab()
        seeMoreTab.setText(R.string.see_more)
        binding.infoTabLayout.addTab(seeMoreTab)
        val additionalInfos = ArrayList<String>()
        if (currentProduct.promotionId != null) {
            // For example, a promotion plus a description give two bold-labelled paragraphs
            // separated by a blank line, passed through `toSpanned`.
            additionalInfos.add("<b>Promoção:</b> ${currentProduct.promotionFullDescription}")
        }
        if (!currentProduct.additionalInfo.isNullOrEmpty()) {
            additionalInfos.add("<b>Descrição:</b> ${currentProduct.additionalInfo}")
        }
        val additionalInfo = additionalInfos.joinToString("\n\n")
        if (additionalInfo.isNotEmpty()) {
            val infoTab = binding.infoTabLayout.newTab()
            infoTab.setText(R.string.informations)
            binding.infoTabLayout.addTab(infoTab)
            binding.additionalInfoTextView.text = additionalInfo.toSpanned()
        }
        binding.infoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are told apart by their visible text, so both branches depend on the
                // resource strings staying distinct.
                val text = tab.text
                if (text == resources.getString(R.string.see_more)) {
                    binding.relatedProductsRecyclerView.visibility = View.VISIBLE
                    binding.infoTabScrollView.visibility = View.GONE
                } else if (text == resources.getString(R.string.informations)) {
                    binding.relatedProductsRecyclerView.visibility = View.GONE
                    binding.infoTabScrollView.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun setupDragListener() {
        // Lets the cart button accept dragged items through `ProductDragListener`.
        binding.cartButton.setOnDragListener(ProductDragListener(this, 0))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCartState() {
        // Does nothing while `products` is empty, as on the deeplink path before a product has
        // loaded.
        if (products.isNotEmpty()) {
            val product = products[binding.viewPager.currentItem]
            binding.cartButton.text = ApiHelpers.formatPrice(CartManager.getInstance().totalPrice)
            // The comparison stops `setText` from re-firing the amount watcher, which would call
            // `updateAmount` again with the same value.
            if (product.amountInCartText != binding.amountEditText.text.toString()) {
                binding.amountEditText.setText(product.amountInCartText)
            }
            binding.totalPriceLabel.text = ApiHelpers.formatPrice(product.totalInCart)
            styleText(binding.totalPriceLabel, ApiHelpers.currencySymbol(), 16)
            binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
            refreshWholesaleLabel()
        }
    }

    fun refreshCartTotal() {
        // Unlike `refreshCartState`, also updates the accessibility description with the formatted
        // total.
        binding.cartButton.text = ApiHelpers.formatPrice(CartManager.getInstance().totalPrice)
        binding.cartButton.contentDescription = resources.getString(R.string.acessibilidadeCarrinhoTotal, ApiHelpers.formatPrice(CartManager.getInstance().totalPrice))
    }

    fun refreshWholesaleLabel() {
        val product = products[binding.viewPager.currentItem]
        val wholesalePackAmount = product.wholesalePackAmount ?: 1
        // Hidden unless the product is sold in packs larger than one, has a promotion and has a
        // positive amount in the cart.
        if (wholesalePackAmount <= 1 || product.promotionId == null) {
            binding.wholesaleAmountTextView.visibility = View.GONE
            return
        }
        if (product.amountInCart <= 0) {
            binding.wholesaleAmountTextView.visibility = View.GONE
            return
        }
        // For example, with a pack of 12, 30 units give 2 boxes and 6 units, 24 give 2 boxes, and
        // 5 give 0 boxes and 5 units.
        val boxAmount = product.amountInCart / wholesalePackAmount
        var unitsAmount = product.amountInCart
        if (boxAmount > 0) {
            unitsAmount %= wholesalePackAmount
        }
        if (boxAmount > 0 && unitsAmount > 0) {
            binding.wholesaleAmountTextView.text = getString(R.string.boxes_and_units_amount, boxAmount, unitsAmount)
            highlightText(binding.wholesaleAmountTextView, listOf(boxAmount.toString(), unitsAmount.toString()))
        } else if (boxAmount > 0 && unitsAmount == 0) {
            binding.wholesaleAmountTextView.text = getString(R.string.boxes_amount, boxAmount)
            highlightText(binding.wholesaleAmountTextView, listOf(boxAmount.toString()))
        } else {
            binding.wholesaleAmountTextView.text = getString(R.string.units_amount, unitsAmount)
            highlightText(binding.wholesaleAmountTextView, listOf(unitsAmount.toString()))
        }
        binding.wholesaleAmountTextView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Re-reads cart state on each return to the screen, because other screens may have changed
        // the cart.
        refreshCartState()
        ShopAnalytics.INSTANCE.logScreenView("tela_produto", this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun removeFromCart(view: View) {
        // Removes the current page's product and then refreshes the cart views.
        val product = products[binding.viewPager.currentItem]
        CartManager.getInstance().removeProduct(product)
        refreshCartState()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val stable = 0
    }
}
