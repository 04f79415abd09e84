/*
 * Shows a product list screen whose views are bound by hand in onCreateView and then driven by
 * LiveData on the shared viewModel. onCreateView inflates the layout and looks up six required
 * child views, throwing with the name of the first one missing. It then builds binding and
 * registers four observers tied to the view lifecycle. Because binding is lateinit, bindTabs and
 * onProductsUpdated can only be used after onCreateView has run. bindTabs rebuilds the filter tab
 * row from a root category, and onProductsUpdated redraws the whole product list.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.observers.ScreenObserver
import app.orders.detail.CaptureUpObserver
import app.orders.detail.ViewStateObserver
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.products.model.Category
import com.caltanor.core.views.SpinnerView
import app.ui.sheet.BannerSheetBinding
import caltanor.fgl.com.douglas.R
import app.ui.util.ViewFinder
import androidx.viewbinding.ViewBindings

class ProductsFragment : ProductBaseFragment() {
    lateinit var binding: BannerSheetBinding

    /**
     * Rebuilds the filter tabs from rootCategory. With no root or no subcategories the bar is
     * hidden.
     */
    fun bindTabs(rootCategory: Category?) {
        val subcategories: List<Category>? = rootCategory?.subcategories
        if (rootCategory != null && subcategories?.isNotEmpty() == true) {
            (binding.filtersTabLayout as TabLayout).setVisibility(View.VISIBLE)
            (binding.filtersTabLayout as TabLayout).setTabMode(TabLayout.MODE_SCROLLABLE)
            (binding.filtersTabLayout as TabLayout).clearOnTabSelectedListeners()
            (binding.filtersTabLayout as TabLayout).removeAllTabs()
            // The catch-all tab sits at index 0, so subcategory k appears at tab index k + 1.
            val allTab = (binding.filtersTabLayout as TabLayout).newTab()
            allTab.setText("Todos")
            (binding.filtersTabLayout as TabLayout).addTab(allTab)
            for (category in subcategories) {
                val tab = (binding.filtersTabLayout as TabLayout).newTab()
                tab.setText(category.displayName)
                (binding.filtersTabLayout as TabLayout).addTab(tab)
            }
            // The tab views live inside the TabLayout's first child. The loop runs once per
            // subcategory starting at index 0, so with 3 subcategories tabs 0, 1 and 2 get a 16dp
            // right margin and the last tab, index 3, gets none.
            var index = 0
            for (category in subcategories) {
                val childAt: View = (binding.filtersTabLayout as TabLayout).getChildAt(0)
                val tabView: View = (childAt as ViewGroup).getChildAt(index)
                val layoutParams = tabView.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, ViewFinder.dpToPx(16, requireContext()), 0)
                tabView.requestLayout()
                index++
            }
        } else {
            (binding.filtersTabLayout as TabLayout).setVisibility(View.GONE)
        }

        // This local hides the parameter, so the listener receives the viewModel's current root
        // and selection, which can differ from the argument passed in.
        val rootCategory = this.viewModel.rootCategory.value
        val selectedCategory = this.viewModel.selectedCategory.value
        (binding.filtersTabLayout as TabLayout).addOnTabSelectedListener(SubcategoryTabListener(this, selectedCategory, rootCategory))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val rootView = this.layoutInflater.inflate(R.layout.unsectioned_products_fragment, null, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID for the exception below.
        var missingId = R.id.activityIndicator
        val activityIndicator = ViewBindings.findChildViewById(rootView, R.id.activityIndicator) as SpinnerView?
        if (activityIndicator != null) {
            missingId = R.id.categoriesTabLayout
            val tabLayout = ViewBindings.findChildViewById(rootView, R.id.categoriesTabLayout) as TabLayout?
            if (tabLayout != null) {
                missingId = R.id.emptyTextView
                val emptyTextView = ViewBindings.findChildViewById(rootView, R.id.emptyTextView) as TextView?
                if (emptyTextView != null) {
                    missingId = R.id.filtersTabLayout
                    val filtersTabLayout = ViewBindings.findChildViewById(rootView, R.id.filtersTabLayout) as TabLayout?
                    if (filtersTabLayout != null) {
                        missingId = R.id.productsRecyclerView
                        val productsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.productsRecyclerView) as RecyclerView?
                        if (productsRecyclerView != null) {
                            missingId = R.id.topContainer
                            val topContainer = ViewBindings.findChildViewById(rootView, R.id.topContainer) as ConstraintLayout?
                            if (topContainer != null) {
                                this.binding = BannerSheetBinding(
                                    rootView as ConstraintLayout,
                                    activityIndicator,
                                    tabLayout,
                                    emptyTextView,
                                    filtersTabLayout,
                                    productsRecyclerView,
                                    topContainer,
                                    6
                                )
                                // Registering with viewLifecycleOwner ties these observers to the
                                // view, so they stop when the view is destroyed. Kind 3 on
                                // ScreenObserver runs its products fragment branch each time the
                                // root category changes.
                                this.viewModel.isLoading.observe(this.viewLifecycleOwner, CaptureUpObserver(this, 2))
                                this.viewModel.mixes.observe(this.viewLifecycleOwner, ViewStateObserver(this, 2))
                                this.viewModel.displayMode.observe(this.viewLifecycleOwner, DisplayModeObserver(this, 1))
                                this.viewModel.rootCategory.observe(this.viewLifecycleOwner, ScreenObserver(this, 3))
                                return this.binding.root
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name, so a missing empty-state view
        // gives a message ending in id/emptyTextView.
        val resourceName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onProductsUpdated() {
        (binding.productsRecyclerView as RecyclerView).adapter?.notifyDataSetChanged()
    }


    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
