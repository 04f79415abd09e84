/*
 * Shows one shopping list's items, lets the user change their amounts, and keeps the list in step
 * with the server. onCreate binds the views, reads the list from the "list" extra and wires the
 * adapter's plus and minus callbacks, which edit listItems in place. onResume calls loadList,
 * which fetches the items, the shared flag and the update time. onBackPressed and onStop push
 * listItems back through syncListToServer. addListToCart fetches mixes for the list's products and
 * opens the cart. The popup menu handles sharing, renaming, reminders, leaving a shared list and
 * listing its users, and each request swaps in a new loading dialog held in
 * EditTextWatchers.loadingDialog.
 */
package com.caltanor.core.activities

import app.ui.adapter.OfferListAdapter
import app.checkout2.ShopAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.content.Context
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ApiProvider
import app.core.CoreApplication
import app.state.CartManager
import cart.CartProductsCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.GsonBuilder
import com.caltanor.core.model.Market
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem
import app.ui.EditTextWatchers
import databinding.ProductListDetailBinding
import app.helpers.ApiHelpers
import app.checkout3.LoadingDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.listeners.ProductMenuClickListener
import caltanor.fgl.com.douglas.R
import app.json.JsonEncoder
import formatting.PhoneFormatter
import app.checkout.CrmModuleHolder
import app.toast.ToastHolder
import app.callbacks2.ProductListDetailLeaveWarning
import app.callbacks2.ProductListPhoneSender
import app.callbacks2.SharedUsersListAction
import app.crm.ui.DialogClickListener
import app.dialogs.DialogHelper
import app.network.auth.stripFormatting
import listeners.PhoneEntryHandler

class ProductListDetailActivity : AppCompatActivity(), PopupMenu.OnMenuItemClickListener {
    /**
     * The instance handed to OfferListAdapter in onCreate; loadList clears and refills it instead
     * of assigning a new list.
     */
    var listItems: ArrayList<ProductListItem> = ArrayList()
    /**
     * Set by each successful fetch; when true, showMenu adds the entries for leaving the share and
     * viewing its users.
     */
    var isShared = false
    /**
     * Stays null until the first successful fetch. syncListToServer sends nothing while it is
     * null, so a list that never loaded is not saved with an empty item list.
     */
    var updatedAt: Date? = null
    lateinit var productList: ProductList
    /**
     * Only read here: syncListToServer skips the save while it is true.
     */
    @JvmField var isSaving = false

    lateinit var binding: ProductListDetailBinding
    /**
     * Read for MAIN_PHONE_NUMBER, both when saving the list and when leaving a shared list.
     */
    @JvmField val preferences = CoreApplication.state.getDatabase()

    /**
     * Called after a fetch has replaced listItems, so it refreshes the whole adapter rather than
     * single rows. The label reads "Atualizado em: " plus the date, " às ", and the time, both
     * formatted by ApiHelpers.
     */
    fun updateListViews() {
        binding.listNameTextView.text = productList.name
        binding.lastUpdatedAtTextView.text =
            "Atualizado em: " + updatedAt?.let { ApiHelpers.formatDate(it) } + " às " + updatedAt?.let { ApiHelpers.formatTime(it) }
        binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun loadList() {
        // Replaces whatever dialog the shared holder had. The callback below dismisses the
        // holder's current dialog, which is this one unless another request has started since.
        EditTextWatchers.loadingDialog =
            LoadingDialog(this, null, 1).apply {
            setCancelable(false)
            }
        if (!isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }

        with(ApiProvider.ApiHolder.getApi()) {
            // The lambda's isShared parameter shadows the property, so the property is written
            // below through the qualified this.
            fetchProductList(productList.id) { list: List<ProductListItem>, isShared: Boolean, updatedAtText: String, err: String? ->
                EditTextWatchers.loadingDialog?.let { loading ->
                    if (loading.isShowing) {
                        loading.dismiss()
                    }
                }
                if (err === null) {
                    // The pattern expects milliseconds and a zone offset; XXX accepts both "Z" and
                    // "+03:00" style offsets.
                    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale("pt", "br"))
                    val date = df.parse(updatedAtText)
                    this@ProductListDetailActivity.isShared = isShared
                    updatedAt = date
                    // Clearing and refilling keeps the list instance the adapter holds.
                    listItems.clear()
                    listItems.addAll(list)
                    updateListViews()
                } else {
                    val message = "Ocorreram erros ao consultar sua lista de compras ($err)"
                    // Cancels the previous toast before showing this one, so messages replace each
                    // other instead of queuing; addListToCart does the same.
                    ToastHolder.currentToast?.cancel()
                    ToastHolder.currentToast = null
                    val toast = Toast.makeText(this@ProductListDetailActivity, message, Toast.LENGTH_LONG)
                    ToastHolder.currentToast = toast
                    toast.show()
                }
            }
        }
    }

    fun syncListToServer() {
        // Returns without sending anything while a save is flagged as in progress, or while the
        // list has not loaded (updatedAt is set by the first good fetch).
        if (isSaving || updatedAt == null) return

        // cached market, otherwise read from the stored JSON
        val currentMarket: Market? =
            if (CrmModuleHolder.currentMarket == null) {
                // A parse failure lands in the catch, which leaves the cache null, so marketId
                // becomes "".
                try {
                    val storage = CoreApplication.state.getDatabase()
                    // A stored value of length zero counts as no market, and Gson is not called.
                    if (storage.getString("CURRENT_MARKET_V7").length == 0) {
                        null
                    } else {
                        val json = storage.getString("CURRENT_MARKET_V7")
                        // Caches the parsed market so later calls skip reading storage.
                        GsonBuilder().create().fromJson(json, Market::class.java).also { CrmModuleHolder.currentMarket = it }
                    }
                } catch (e: Exception) {
                    CrmModuleHolder.currentMarket = null
                    CrmModuleHolder.currentMarket
                }
            } else {
                CrmModuleHolder.currentMarket
            }
        val marketId = currentMarket?.id ?: ""

        // Sent formatted by PhoneFormatter here, while leaving a shared list sends the same stored
        // number through stripFormatting.
        val phoneNumber = PhoneFormatter.format(preferences.getString("MAIN_PHONE_NUMBER"))
        // Each item becomes a two-entry map; an item with amount 3 becomes product_id mapped to
        // its id and amount mapped to 3.
        val items = listItems.map { i ->
            mapOf(
                Pair("product_id", i.productId),
                Pair("amount", i.amount),
            )
        }
        val listName = productList.name
        val listId = productList.id
        ApiProvider.ApiHolder.getApi().saveProductList(
            marketId,
            listId,
            listName,
            phoneNumber,
            items, null,
            true, null)
    }

    fun addListToCart(view: View?) {
        // An empty list only shows the "lista vazia" toast; no dialog or request is started.
        if (listItems.size > 0) {

            // toMap keeps the last amount for a repeated product id: the pairs (7,2) and (7,5)
            // give {7=5}.
            val items = listItems.map { i -> Pair(i.productId, i.amount) }
            val mappedItems = items.toMap()
            EditTextWatchers.loadingDialog =
                LoadingDialog(this, null, 1).apply {
                    setCancelable(false)
                }
            if (!isFinishing) {
                EditTextWatchers.loadingDialog?.show()
            }
            val cartManager = CartManager.getInstance()

            // Passed to CartProductsCallback as ::_onSuccess. It dismisses the shared loading
            // dialog and then opens CartActivity.
            fun _onSuccess() {
                EditTextWatchers.loadingDialog?.let { loading ->
                    if (loading.isShowing) {
                        loading.dismiss()
                    }
                }
                val intent = Intent(this@ProductListDetailActivity, CartActivity::class.java)
                startActivity(intent)
            }

            // cached market, otherwise read from the stored JSON
            val currentMarket: Market? =
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        val storage = CoreApplication.state.getDatabase()
                        if (storage.getString("CURRENT_MARKET_V7").length == 0) {
                            null
                        } else {
                            val json = storage.getString("CURRENT_MARKET_V7")
                            GsonBuilder().create().fromJson(json, Market::class.java).also { CrmModuleHolder.currentMarket = it }
                        }
                    } catch (e: Exception) {
                        CrmModuleHolder.currentMarket = null
                        CrmModuleHolder.currentMarket
                    }
                } else {
                    CrmModuleHolder.currentMarket
                }
            val marketId = currentMarket?.id ?: ""

            // Taken from the map's keys, so each product id is requested once even if the list
            // repeats it.
            val productIds = mappedItems.map { it.key }.toIntArray()
            ApiProvider.ApiHolder.getApi().fetchMixesByIds(marketId, productIds, CartProductsCallback(cartManager, ::_onSuccess, mappedItems))
        } else {
            ToastHolder.currentToast?.cancel()
            ToastHolder.currentToast = null
            val toast = Toast.makeText(this@ProductListDetailActivity, "lista vazia", Toast.LENGTH_SHORT)
            ToastHolder.currentToast = toast
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.product_list_detail_activity, null, false)
        // Throws NullPointerException naming the missing resource. The refresh icon, toolbar and
        // app bar are looked up only to check they are present.
        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backButton = requireView<ImageButton>(R.id.backInfoGerais)
        requireView<ImageView>(R.id.buttonRefreshLD)
        val lastUpdatedAtTextView = requireView<TextView>(R.id.lastUpdatedAtTextView)
        val listItemsRecyclerView = requireView<RecyclerView>(R.id.listItemsRecyclerView)
        val listNameTextView = requireView<TextView>(R.id.list_name_text_view)
        requireView<Toolbar>(R.id.toolbar)
        requireView<AppBarLayout>(R.id.toolbarLayout)
        // Assumes the layout's root is a RelativeLayout; any other root makes this cast throw.
        val rootView = view as RelativeLayout
        binding = ProductListDetailBinding(rootView, backButton, lastUpdatedAtTextView, listItemsRecyclerView, listNameTextView)
        setContentView(rootView)

        // The "list" extra is required: a missing extra makes the cast throw, and onCreate stops
        // here.
        productList = intent.extras?.get("list") as ProductList
        binding.listNameTextView.text = productList.name
        val adapter2 = OfferListAdapter(
            this.listItems,
            { item: ProductListItem ->
                val index = this.listItems.indexOf(item)
                this.listItems[index] = item.copy(amount = item.amount + 1)
                binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
            },
            { item: ProductListItem ->
                if (item.amount <= 1) {
                    listItems.remove(item)
                } else {
                    val index = this.listItems.indexOf(item)
                    this.listItems[index] = item.copy(amount = item.amount - 1)
                }
                binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
            },
            1,
            )

        binding.listItemsRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.listItemsRecyclerView.setAdapter(adapter2)

        // INTENT
        val appLinkIntent = intent
        val appLinkAction = appLinkIntent.action
        val appLinkData = appLinkIntent.data
        // An ACTION_VIEW intent that carries data restarts the app at SplashActivity with a
        // cleared task instead of showing the list. onNewIntent applies the same rule when this
        // activity receives a new intent.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            JsonEncoder.startActivityWithFlags(this.applicationContext, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This reads the newly delivered intent.
        val appLinkIntent: Intent = intent
        val appLinkAction: String? = appLinkIntent.action
        val appLinkData: Uri? = appLinkIntent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            JsonEncoder.startActivityWithFlags(this.applicationContext, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    fun showMenu(view: View?) {
        // A null anchor view shows nothing.
        if (view != null) {
            val MENU_GROUP = R.id.group_lista

            val popup = PopupMenu(this, view)
            popup.menu.add(MENU_GROUP, R.id.share_list, Menu.NONE, R.string.share_list)
            // Entries for sharing, renaming and reminders are always added. The entries for
            // leaving a share and viewing users are added only while isShared is true, and
            // R.menu.product_detail is inflated into the same menu afterwards.
            popup.menu.add(MENU_GROUP, R.id.rename_list, Menu.FLAG_APPEND_TO_GROUP, R.string.rename_list)
            popup.menu.add(MENU_GROUP, R.id.config_reminder, 2, R.string.config_reminder)
            if (isShared) popup.menu.add(
                MENU_GROUP,
                R.id.encerrarShare,
                3,
                R.string.encerrarCompartilhar
            )
            if (isShared) popup.menu.add(MENU_GROUP, R.id.verUsers, 4, R.string.verUsuarios)
            val inflater = popup.menuInflater
            // Clicks go to ProductMenuClickListener, not to this activity directly.
            popup.setOnMenuItemClickListener(ProductMenuClickListener(this, 10))
            inflater.inflate(R.menu.product_detail, popup.menu)
            popup.show()
        }
    }

    /**
     * The list menu's entries (through ProductMenuClickListener): invite a phone, rename, the
     * reminder, leave a shared list, and its users.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns false for ids it does not handle, and true once an entry has been acted on.
        when (item.itemId) {
            R.id.share_list -> {
                val areaCode = EditText(this).apply { hint = "DDD"; inputType = InputType.TYPE_CLASS_PHONE }
                val number = EditText(this).apply { hint = "Telefone"; inputType = InputType.TYPE_CLASS_PHONE }
                val fields = LinearLayout(this).apply {
                    addView(areaCode, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F))
                    // The weights give the area code field one quarter of the row and the number
                    // field three quarters.
                    addView(number, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3F))
                }
                // OK looks the phone up (loadUserProfile) and offers the invite, or sharing the
                // list's text when nobody has that phone.
                AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(R.string.share_list)
                    .setView(fields)
                    .setPositiveButton(R.string.ok, DialogClickListener(areaCode, number, PhoneEntryHandler(this),
                        getSystemService(Context.INPUT_METHOD_SERVICE), 1))
                    .setNegativeButton(R.string.cancelar, null)
                    .show()
            }
            // The field starts with the current name, and the entered text goes to
            // ProductListPhoneSender.
            R.id.rename_list -> DialogHelper.showInputDialog(this, getString(R.string.rename_list), null, productList.name) {
                ProductListPhoneSender(this).invoke(it)
            }
            R.id.config_reminder -> startActivity(
                Intent(this, ProductListReminderConfigActivity::class.java).putExtra("list_id", productList.id))
            R.id.encerrarShare -> {
                // Shows a non-cancelable loading dialog; dismissing it is not done in this method.
                showLoading()
                ApiProvider.ApiHolder.getApi().leaveProductList(productList.id,
                    preferences.getString("MAIN_PHONE_NUMBER").stripFormatting(), ProductListDetailLeaveWarning(this))
            }
            R.id.verUsers -> {
                showLoading()
                ApiProvider.ApiHolder.getApi().fetchProductListUsers(productList.id) { users, err ->
                    SharedUsersListAction(this).invoke(users, err)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Same dialog setup as the start of loadList, storing the new dialog in the shared holder.
     */
    private fun showLoading() {
        EditTextWatchers.loadingDialog = LoadingDialog(this, null, 1).apply { setCancelable(false) }
        if (!isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }
    }

    fun back(view: View?) {
       onBackPressed()
    }

    override fun onBackPressed() {
        // Saves before leaving. onStop calls syncListToServer as well, so leaving with back can
        // send the list twice, once here and once when the activity stops.
        syncListToServer()

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so listItems and isShared are replaced by the server's copy
        // each time the screen returns.
        loadList()

        ShopAnalytics.INSTANCE.logScreenView("tela_detalhes_da_lista_de_compras", this) // atualiza nome da tela em analytics
    }

    override fun onStop() {
        super.onStop()
        syncListToServer()
    }

    fun refresh(view: View?) {
        loadList()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
