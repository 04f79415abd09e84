/*
 * Reacts to LiveData changes for four kinds of owner, with kind choosing how the owner and the new
 * value are cast. Kind 0 clears an input field when the state has one particular status. Kind 1
 * refreshes a chat list and scrolls to its end, and kind 2 shows a category name in the action
 * bar. Any other kind handles a root category change on the products fragment: it colors the
 * category tab bar and may warn about bulk items. It then fills in subcategories from the root
 * itself, from the API, or from built-in offers categories, with isLoading set to true before this
 * work and back to false after it.
 */
package app.observers

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.api.ApiProvider
import app.checkout.CallbackDialogClickListener
import app.checkout.CrmModuleHolder
import app.core.CoreApplication
import app.home.ui.ProductsFragment
import app.home.ui.TabsRefresher
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.chat.activities.ChatActivity
import com.caltanor.core.model.Market
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Category
import com.google.gson.GsonBuilder
import caltanor.fgl.com.douglas.R
import app.toast.ToastHolder
import state.UiState
import viewmodel.SubcategoriesCallback

class ScreenObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(item: Any?) {
        when (kind) {
            0 -> { // from InputFragment
                val fragment = owner as InputFragment
                val state = item as UiState
                if (state.status == 2) {
                    fragment.inputField.setText("")
                }
            }

            1 -> { // from ChatActivity
                val activity = owner as ChatActivity
                activity.binding.messagesRecyclerView.adapter?.notifyDataSetChanged()
                // The last message sits at itemCount - 1, so 10 messages scroll to position 9; an
                // empty or missing adapter skips the scroll.
                val itemCount = activity.binding.messagesRecyclerView.adapter?.itemCount ?: 0
                if (itemCount > 0) {
                    activity.binding.messagesRecyclerView.scrollToPosition(itemCount - 1)
                }
            }

            2 -> { // from ProductsActivity
                val activity = owner as ProductsActivity
                val category = item as Category
                activity.supportActionBar?.let { it.setTitle(category.displayName) }
            }

            else -> { // from ProductsFragment
                val fragment = owner as ProductsFragment
                val rootCategory = item as Category?
                (fragment.binding.categoriesTabLayout as TabLayout).setVisibility(View.VISIBLE)
                // Color.parseColor takes a #RRGGBB or #AARRGGBB string; if there is no root or no
                // color, the app color is used instead.
                val color = rootCategory?.color
                if (rootCategory == null || color == null) {
                    (fragment.binding.categoriesTabLayout as TabLayout)
                        .setBackgroundColor(fragment.requireActivity().getResources().getColor(R.color.app_color))
                } else {
                    (fragment.binding.categoriesTabLayout as TabLayout).setBackgroundColor(Color.parseColor(color))
                }

                // This checks the viewModel's current root rather than the value passed in.
                if (fragment.viewModel.rootCategory.value?.isBulk == true) {
                    fragment.hostActivity?.let { activity ->
                        val message = fragment.getString(R.string.bulkWarning)
                        // A dialog is shown only while the activity is still alive, since showing
                        // one on a finishing activity can fail.
                        if (!activity.isFinishing) {
                            val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                            builder.setTitle("Aviso")
                            builder.setMessage(message)
                            builder.setPositiveButton(R.string.ok, CallbackDialogClickListener(null, 0))
                            builder.create().show()
                            // A toast failure is only printed, so the category loading below still
                            // runs.
                            try {
                                ToastHolder.show(activity, message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                val viewModel = fragment.viewModel
                // The refresher gets the observed value, while the branches below read the
                // viewModel's current root.
                val tabsRefresher = TabsRefresher(fragment, rootCategory)
                viewModel.isLoading.setValue(true)
                val currentRoot = viewModel.rootCategory.value
                var firstSubcategory: Category? = null
                // There are three cases. A root that already has subcategories selects the first
                // one, a missing or non-offers root asks the API, and the offers root gets its
                // subcategories built here.
                if (!currentRoot?.subcategories.isNullOrEmpty()) {
                    currentRoot?.subcategories?.let { firstSubcategory = it.firstOrNull() }
                    viewModel.selectCategory(firstSubcategory)
                    tabsRefresher.refresh()
                } else if (currentRoot == null || currentRoot.id != Category.offersCategory().id) {
                    // uses the cached market, or restores it from the stored JSON
                    val market: Market? = if (CrmModuleHolder.currentMarket == null) {
                        try {
                            val preferences = CoreApplication.state.getDatabase()
                            // An empty stored string means no saved market, and a parse failure
                            // clears the cache and also yields null.
                            if (preferences.getString("CURRENT_MARKET_V7").length == 0) {
                                null
                            } else {
                                val json = preferences.getString("CURRENT_MARKET_V7")
                                GsonBuilder().create().fromJson(json, Market::class.java).also {
                                    CrmModuleHolder.currentMarket = it
                                }
                            }
                        } catch (e: Exception) {
                            CrmModuleHolder.currentMarket = null
                            CrmModuleHolder.currentMarket
                        }
                    } else {
                        CrmModuleHolder.currentMarket
                    }
                    // Without a market the request is sent with "0", and a market with id 12 sends
                    // "12". A null root sends category 0.
                    var marketId: Any = 0
                    market?.id?.let { marketId = it }
                    ApiProvider.ApiHolder.getApi().fetchCategories(
                        marketId.toString(),
                        currentRoot?.id ?: 0,
                        SubcategoriesCallback(currentRoot, viewModel, tabsRefresher)
                    )
                } else {
                    // currentRoot is non-null here because the previous condition failed.
                    // Integer.toHexString of an opaque color keeps its alpha, so 0xFF1E88E5
                    // becomes #ff1e88e5, which parseColor reads as ARGB.
                    val offersCategory = Category.offersCategory()
                    offersCategory.color = "#" + Integer.toHexString(
                        ContextCompat.getColor(CoreApplication.state.context, R.color.app_color)
                    )
                    val crm = CrmModuleHolder.getBrandCrm()
                    // When the brand CRM matches the checked value, a second CRM offers tab is
                    // added, giving two subcategories instead of one.
                    val subcategories = if (crm?.crm == "propz") {
                        Category.crmOffersCategory().color = "#" + Integer.toHexString(
                            ContextCompat.getColor(CoreApplication.state.context, R.color.app_color)
                        )
                        listOf(Category.offersCategory().copy(), Category.crmOffersCategory().copy())
                    } else {
                        listOf(Category.offersCategory().copy())
                    }
                    currentRoot.subcategories = subcategories
                    currentRoot.subcategories?.let { firstSubcategory = it.firstOrNull() }
                    viewModel.selectCategory(firstSubcategory)
                    tabsRefresher.refresh()
                }
                // isLoading goes back to false before this method returns, without waiting for the
                // API branch's callback.
                viewModel.isLoading.setValue(false)
            }
        }
    }
}
