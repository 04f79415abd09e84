/*
 * Keeps a shopping cart as three maps keyed by product id: product with unit count, a preference
 * pair, and the origin of the first add. addProduct and updateAmount check the item limit, the
 * stock and any preference question, then store the amount through addProductInternal or
 * setAmount. addProductInternal also queues recommendation tracking requests, logs add-to-cart
 * analytics and fetches promotion items. getInstance hands out the main cart, loaded from the app
 * database and written back by save, or a separate cart while an order is being edited. The
 * payload getters turn the cart into maps for order and request bodies.
 */
package app.state

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import app.api.ApiProvider
import app.checkout.CartViewTracker
import app.checkout.CrmModuleHolder
import app.checkout2.CartProblemResolver
import app.checkout2.ShopAnalytics
import app.checkout3.AddressDialog
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import app.listener.ChangeListener
import app.network.auth.RequestExtensionsKt.enqueueWithIdlingResource
import app.toast.ToastHolder
import app.ui.BaseActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderTypeToken
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import caltanor.fgl.com.douglas.R
import org.json.JSONArray
import java.util.UUID
import com.github.kittinunf.fuel.Fuel

class CartManager {

    @JvmField
    var dirty: Boolean = false
    @JvmField
    var changeListener: ChangeListener? = null

    /**
     * Value is the product with its unit count, e.g. three units of product 12 are stored as 12 to
     * (product, 3); mutableMapOf keeps insertion order for the getters below.
     */
    @JvmField
    val cartItems: MutableMap<Int, Pair<Product, Int>> = mutableMapOf()
    /**
     * The second element is the chosen option, which getPreference returns; setPreference keeps
     * whatever first element is already there.
     */
    @JvmField
    val preferencesByProduct: MutableMap<Int, Pair<String?, String?>> = mutableMapOf()

    /**
     * Only the first origin recorded for a product is kept; later origins are ignored until the
     * product is removed.
     */
    private val originsByProduct: MutableMap<Int, OrderItemOrigin> = mutableMapOf()

    val products get() = cartItems.map { it.value.first }
    val productCount get() = cartItems.size
    /**
     * Ids in insertion order, e.g. products 12 and 40 give [12,40].
     */
    val productIdsJson get() = JSONArray(cartItems.map { it.key }).toString()
    val itemCount get() = cartItems.values.sumBy { it.second }

    /**
     * A product whose totalInCart throws counts as 0.0 instead of failing the whole sum.
     */
    val totalPrice: Double
        get() = cartItems.values.sumByDouble {
            try {
                it.first.totalInCart
            } catch (e: Exception) {
                0.0
            }
        }

    /**
     * Preferences become both pair elements joined by a newline with nulls as empty, e.g. (null,
     * "Ripe") gives "\nRipe"; no entry gives "". A missing origin is also sent as "".
     */
    val orderItemsPayload: List<Map<String, Any?>> get() = cartItems.values.map {
        val product = it.first
        val amount = it.second

        mapOf(
                "item_id" to product.id,
                "preferences" to (preferencesByProduct[product.id]?.toList()?.joinToString("\n", transform = StringOrEmpty) ?: ""),
                "price" to product.price,
                "amount" to amount,
                "total_price" to product.totalInCart,
                "used_crm" to (product.offerCRM != null),
                "origin" to ((originsByProduct[product.id])?.stringValue ?: ""),
                "offer_id" to product.highestPriorityOffer?.id
        )
    }

    val requestItems: List<Map<String, Any>> get() = cartItems.values.map {
        val product = it.first
        val amount = it.second

        mapOf(
                "product_id" to product.id,
                "amount" to amount
        )
    }

    val analyticsItems get() = cartItems.values.map {
        val product = it.first
        mapOf(
                "item_id" to product.id.toString(),
                "total_price" to product.totalInCart
        )
    }

    /**
     * Drops the product from all three maps and clears CartProblemResolver.enabled before saving.
     */
    fun removeProduct(product: Product) {
        val productId = product.id
        CartProblemResolver.enabled = false
        cartItems.remove(productId)
        originsByProduct.remove(productId)
        preferencesByProduct.remove(productId)
        save()
    }

    fun getAmount(product: Product): Int {
        val productId = product.id
        return cartItems[productId]?.second ?: 0
    }

    /**
     * The Long id is cut to Int to match the map keys, so ids outside the Int range look up a
     * different key.
     */
    fun getProductById(id: Long): Product? {
        return cartItems[id.toInt()]?.first
    }

    fun getPreference(product: Product): String {
        return preferencesByProduct[product.id]?.second ?: ""
    }

    fun setPreference(preference: String, product: Product) {
        val cold = preferencesByProduct[product.id]?.first
        preferencesByProduct[product.id] = cold to preference
        save()
    }

    /**
     * Sets the count outright rather than adding to it; an amount of zero or less removes the
     * product with its preference and origin. The callback runs before save.
     */
    fun setAmount(amount: Int, product: Product, origin: OrderItemOrigin?, callback: (() -> Unit)?) {
        if (amount <= 0) {
            cartItems.remove(product.id)
            originsByProduct.remove(product.id)
            preferencesByProduct.remove(product.id)
        } else {
            if (originsByProduct[product.id] == null && origin != null) {
                originsByProduct[product.id] = origin
            }
            cartItems[product.id] = product to amount
        }
        callback?.invoke()
        save()
    }

    fun updateAmount(
            product: Product,
            amount: Int,
            checkAmountStock: Boolean = false,
            context: Context? = null,
            origin: OrderItemOrigin? = null,
            callback: (() -> Unit)? = null) {

        val maxAmountOrder = maxItemsAmount
        // Projected count replaces the product's current units with the new amount, e.g. limit 10,
        // 8 items, 2 of them this product, new amount 4 gives 10, which is rejected because
        // reaching the limit counts. A limit of 0 disables the check.
        if (checkAmountStock &&
                itemCount - product.amountInCart + amount >= maxAmountOrder &&
                maxAmountOrder != 0) {
            // Here a missing context returns before the callback; the stock branch below runs the
            // callback first.
            if (context == null) return

            callback?.invoke()

            showToast(context, context.getText(R.string.cart_limit_reached), Toast.LENGTH_SHORT)
        }
        else if (!checkAmountStock || product.stock >= amount) {

            // The preference question is asked only the first time a product with options goes in;
            // setAmount then runs only if an option is picked.
            if (checkAmountStock &&
                    !cartItems.keys.contains(product.id) &&
                    product.preferencesOptions != null &&
                    context != null &&
                    amount != 0) {

                showPreferencesDialog(context, product) {
                    setAmount(amount, product, origin, callback)
                }

            } else {
                setAmount(amount, product, origin, callback)
            }

        } else if (checkAmountStock) {

            callback?.invoke()

            if (context == null) return

            showToast(context, context.getText(R.string.maxStockReachedWarning), Toast.LENGTH_SHORT)
        }
    }

    fun addProduct(
            product: Product,
            context: Context? = null,
            origin: OrderItemOrigin? = null,
            amount: Int = 1,
            recommendations: List<ImpulseRecommendation?>? = null,
            recommendation: List<ImpulseRecommendation?>? = null,
            callback: (() -> Unit)? = null) {

        // The main path runs unless there is no delivery method, no order being edited and a
        // context is given; without a context the add goes ahead even with no delivery method.
        if (!(CurrentOrder.getInstance().deliveryMethod == null && currentEditingOrder == null && context != null)) {
            val maxAmountOrder = maxItemsAmount
            // Only the current count is compared, e.g. limit 10 blocks every add once 10 units are
            // in, whatever the amount.
            if (itemCount >= maxAmountOrder && maxAmountOrder != 0) {
                if (context != null) {
                    showToast(context, context.getText(R.string.cart_limit_reached), Toast.LENGTH_SHORT)
                }
            } else if (!cartItems.keys.contains(product.id) && product.preferencesOptions != null && context != null) {
                showPreferencesDialog(context, product) {
                    addProductInternal(product, origin, 0, amount, recommendation, recommendations, context, callback)
                }
            } else {
                val amountInCart = cartItems[product.id]?.second ?: 0
                // An existing cart entry keeps its stored product object, while the stock test
                // below uses the stock of the product passed in.
                val productInCart = cartItems[product.id]?.first ?: product
                when {
                    product.stock <= 0 -> {
                        if (context == null) return
                        showToast(context, context.getString(R.string.unavailable_product, product.description), Toast.LENGTH_LONG)
                        return
                    }
                    // E.g. stock 5 with 3 in cart accepts amount 2 (5 in cart) and refuses amount
                    // 3 with the warning toast.
                    product.stock >= amountInCart + amount ->
                        addProductInternal(productInCart, origin, amountInCart, amount, recommendation, recommendations, context, callback)
                    context != null ->
                        showToast(context, context.getText(R.string.maxStockReachedWarning), Toast.LENGTH_SHORT)
                }
            }
            // Runs on every outcome of this branch, including rejections and before a dialog
            // option is picked.
            save()
        } else {
            // No delivery method chosen yet: ask for it before adding
            if (context is BaseActivity && !context.isFinishing) {
                // The dialog callback re-enters addProduct on getInstance() with only product and
                // context, so origin, amount, recommendations and callback go back to their
                // defaults.
                AddressDialog(context) {
                    getInstance().addProduct(product, context)
                }.show()
            }
        }
    }

    private fun showToast(context: Context, text: CharSequence, duration: Int) {
        // Only one cart toast is visible at a time
        ToastHolder.currentToast?.cancel()
        ToastHolder.currentToast = null
        val toast = Toast.makeText(context, text, duration)
        ToastHolder.currentToast = toast
        toast?.show()
    }

    /**
     * Each option is a list item; picking one stores it as the preference and then runs onSelect,
     * so dismissing the dialog adds nothing.
     */
    fun showPreferencesDialog(context: Context, realProduct: Product, onSelect: (() -> Unit)?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(realProduct.preferencesOptions?.question)
        builder.setItems(realProduct.preferencesOptions?.options?.toTypedArray()) { _, which ->
            setPreference(realProduct.preferencesOptions!!.options[which], realProduct)
            onSelect?.invoke()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun uniqueDeviceId(): String {
        // Created once and kept in storage
        if (CoreApplication.uniqueDeviceId == null) {
            CoreApplication.uniqueDeviceId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID")
            // An empty stored id counts as missing, so a new random UUID is generated and written
            // back.
            if (CoreApplication.uniqueDeviceId.isNullOrEmpty()) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString()
                CoreApplication.state.getDatabase().putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueDeviceId ?: "")
            }
        }
        return CoreApplication.uniqueDeviceId ?: ""
    }

    /**
     * Stores the new count, then reports the add to tracking, analytics and the promotion fetch,
     * and finally notifies the listener and the callback; it does not save, which is left to its
     * caller.
     */
    private fun addProductInternal(product: Product, origin: OrderItemOrigin?, amountInCart: Int, amount: Int, recommendation: List<ImpulseRecommendation?>?, recommendations: List<ImpulseRecommendation?>?, context: Context?, callback: (() -> Unit)?) {

        CartProblemResolver.enabled = false
        // The infix to binds looser than +, so this stores the pair (product, amountInCart +
        // amount).
        cartItems[product.id] = product to amountInCart + amount

        originsByProduct[product.id].let {
            if (it == null && origin != null) {
                originsByProduct[product.id] = origin
            }
        }

        // The tracker gets the product list after this add, and runs only when the CRM module is
        // present.
        val cartViewTracker = CartViewTracker(products)
        if (CrmModuleHolder.hasModule(Module.CRM)) {
            cartViewTracker.invoke()
        }

        if (context != null) {

            // For each recommendation, the tracking URL is fetched with the x-user-id header from
            // uniqueDeviceId and the plain URL without it; the callbacks ignore every response.
            recommendations?.forEach {
                it?.trackingUrl?.let { url ->
                    enqueueWithIdlingResource(
                            Fuel.get(url, null)
                                    .header("x-user-id", uniqueDeviceId())
                                    ?: return@let,
                            ImpulseFirstTrackingCallback
                    )
                }
                it?.url?.let { url ->
                    enqueueWithIdlingResource(
                            Fuel.get(url, null),
                            ImpulseFirstUrlCallback
                    )
                }
            }

            // Same requests as above for the other list, routed to the second pair of callbacks.
            recommendation?.forEach {
                it?.trackingUrl?.let { url ->
                    enqueueWithIdlingResource(
                            Fuel.get(url, null)
                                    .header("x-user-id", uniqueDeviceId())
                                    ?: return@let,
                            ImpulseSecondTrackingCallback
                    )
                }
                it?.url?.let { url ->
                    enqueueWithIdlingResource(
                            Fuel.get(url, null),
                            ImpulseSecondUrlCallback
                    )
                }
            }

            val id = product.id
            val price = product.price
            val description = product.description ?: ""
            // An add without an origin is reported under a fixed fallback label.
            val origen = origin?.stringValue ?: "sem_origem"

            // Cached market, loaded from storage on first use
            val market: Market? = run {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        val database = CoreApplication.state.getDatabase()
                        // An empty stored market yields null without caching, so the next add
                        // reads storage again; a parse error clears the cache and also yields
                        // null.
                        if (database.getString("CURRENT_MARKET_V7").isEmpty()) return@run null
                        val json = database.getString("CURRENT_MARKET_V7")
                        val loaded: Market? = GsonBuilder().create().fromJson(json, Market::class.java)
                        CrmModuleHolder.currentMarket = loaded
                        return@run loaded
                    } catch (e: Exception) {
                        CrmModuleHolder.currentMarket = null
                    }
                }
                CrmModuleHolder.currentMarket
            }
            val marketName = market?.name ?: ""

            // The three events share market name, platform, description, origin label, product id
            // and price, with currency fixed to BRL; Firebase also gets totalInCart as value.
            ShopAnalytics.INSTANCE.logFacebookEvent(
                    context,
                    "fb_mobile_add_to_cart",
                    price,
                    mapOf(
                            "Mercado" to marketName,
                            "Plataforma" to "android",
                            "fb_content" to description,
                            "fb_content_type" to origen,
                            "fb_currency" to "BRL",
                            "fb_content_id" to id
                    )
            )

            ShopAnalytics.INSTANCE.logFirebaseEvent(
                    "add_to_cart",
                    mapOf(
                            "Mercado" to marketName,
                            "Plataforma" to "android",
                            "content_type" to origen,
                            "content" to description,
                            "item_id" to id,
                            "currency" to "BRL",
                            "price" to price,
                            "value" to product.totalInCart
                    )
            )

            var appsPayload: MutableMap<String, Any> = mutableMapOf()
            appsPayload["Mercado"] = marketName
            appsPayload["Plataforma"] = "android"
            appsPayload["af_content"] = description
            appsPayload["af_currency"] = "BRL"
            appsPayload["af_price"] = price
            appsPayload["af_content_id"] = id
            appsPayload["af_content_type"] = origen
            ShopAnalytics.INSTANCE.logAppsFlyerEvent(
                    context,
                    "af_add_to_cart",
                    appsPayload
            )
        }

        // Promotion items are fetched only from a BaseActivity that is not finishing; a missing
        // promotion id is sent as 0.
        if (context is BaseActivity) {
            if (!context.isFinishing) {
                val loaderPage = PageLoader(product, this, context)

                ApiProvider.ApiHolder.getApi().fetchPromotionItems(
                        product.promotionId ?: 0,
                        product.id,
                        PageLoaderCallback(loaderPage, this))
            }
        }

        changeListener?.onCartChanged()
        callback?.invoke()
    }

    /**
     * Returns true when the product ends up out of the cart, e.g. 1 unit goes to 0 and is removed
     * (true), 3 units go to 2 (false). A product not in the cart also returns true.
     */
    fun decrementAmount(product: Product): Boolean {
        val id = product.id
        val amount = cartItems[id]?.second ?: 0
        val newAmount = amount - 1
        val res: Boolean

        when {
            newAmount < 1 -> {
                //Remove item
                cartItems.remove(id)
                originsByProduct.remove(id)
                preferencesByProduct.remove(id)
                CartProblemResolver.enabled = false
                res = true
            }
            amount != 0 -> {
                CartProblemResolver.enabled = false
                //Remove 1 unit
                cartItems[id] = product to newAmount
                res = false
            }
            else -> res = false
        }
        save()
        return res
    }

    fun clear() {
        cartItems.clear()
        originsByProduct.clear()
        preferencesByProduct.clear()
        save()
    }

    companion object {
        /**
         * The main cart, filled lazily by loadCart; save always serializes this instance.
         */
        @JvmField
        var cachedCart: CartManager? = null

        /**
         * addProduct for Java callers, with its defaults: the amount is 1; mask is the default-args
         * mask of the call (56: amount and both recommendation lists left out) and is not read.
         */
        @JvmStatic
        fun addProductWithDefaults(cart: CartManager, product: Product, context: Context?, origin: OrderItemOrigin?,
                recommendations: List<ImpulseRecommendation?>?, recommendation: List<ImpulseRecommendation?>?,
                callback: (() -> Unit)?, mask: Int) {
            cart.addProduct(product, context, origin, 1, recommendations, recommendation, callback)
        }

        /**
         * updateAmount for Java callers, with its defaults: no origin and no callback; mask is the
         * default-args mask of the call and is not read.
         */
        @JvmStatic
        fun updateAmountWithDefaults(cart: CartManager, product: Product, amount: Int, checkAmountStock: Boolean,
                context: Context?, mask: Int) {
            cart.updateAmount(product, amount, checkAmountStock, context)
        }

        /**
         * While set, getInstance returns orderCart and maxItemsAmount takes this order's limit.
         */
        @JvmField
        var currentEditingOrder: Order? = null

        /**
         * Created on first use while an order is edited; the code here never restores it from
         * storage.
         */
        @JvmField
        var orderCart: CartManager? = null

        /**
         * Runs loadEditingOrder on every call, so an editing order found in storage switches
         * callers to orderCart.
         */
        @Synchronized
        fun getInstance(): CartManager {
            loadEditingOrder()

            val _currentEditingOrder = currentEditingOrder
            return if (_currentEditingOrder != null) {
                (orderCart ?: CartManager().also { cart -> orderCart = cart })
            } else {
                if (cachedCart == null) {
                    loadCart()
                }
                // loadCart assigns a CartManager on every path, so this is non-null after it.
                cachedCart!!
            }
        }

        /**
         * An empty stored string, a parse error or a null parse result each give a fresh empty
         * cart.
         */
        private fun loadCart() {
            cachedCart = try {
                val str = CoreApplication.state.getDatabase().getString("CURRENT_CART_V9")
                if (str.isNotEmpty()) {
                    val builder = GsonBuilder()
                    builder.serializeNulls()
                    builder.enableComplexMapKeySerialization()
                    builder.create().fromJson(str, CartManager::class.java) ?: CartManager()
                } else {
                    CartManager()
                }
            } catch (e: Exception) {
                CartManager()
            }

        }

        /**
         * Reads storage only when no order is held in memory; saveEditingOrder writes the parsed
         * order straight back. Parse errors leave currentEditingOrder null.
         */
        private fun loadEditingOrder() {

            try {
                if (currentEditingOrder == null) {
                    val str = CoreApplication.state.getDatabase().getString("CURRENT_EDITING_ORDER_V7")
                    if (str.isNotEmpty()) {
                        val order: Order = GsonBuilder().create().fromJson(str, OrderTypeToken().type)
                        saveEditingOrder(order)
                    }
                }
            } catch (ignore: Exception) {
            }
        }

        /**
         * Null is stored as an empty string, which loadEditingOrder skips on the next load.
         */
        fun saveEditingOrder(order: Order?) {
            currentEditingOrder = order
            CoreApplication.state.getDatabase().putString("CURRENT_EDITING_ORDER_V7", currentEditingOrder?.toJson() ?: "")
        }
    }

    /**
     * Complex map key serialization is set to match loadCart; any storage or serialization error
     * is dropped, leaving the previously stored cart.
     */
    fun save() {
        try {
            val instance1 = CoreApplication.state.getDatabase()
            val builder = GsonBuilder()
            builder.serializeNulls()
            builder.enableComplexMapKeySerialization()
            // Always stores the main cart, not the cart of an order being edited
            instance1.putString("CURRENT_CART_V9", builder.create().toJson(cachedCart))
        } catch (ignore: Exception) {
        }
    }

    /**
     * The editing order's limit wins, then the delivery method's; 0 means the limit checks are
     * skipped.
     */
    val maxItemsAmount: Int
        get() = currentEditingOrder?.maxItemsAmount
                ?: CurrentOrder.getInstance().deliveryMethod?.maxItemsAmount ?: 0
}
