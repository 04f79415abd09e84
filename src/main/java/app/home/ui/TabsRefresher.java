package app.home.ui;

import android.view.View;

import com.caltanor.core.products.model.Category;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Rebuilds the category tabs of a ProductsFragment for its root category: one tab per
 * subcategory, the selected category's tab selected, then the filter tabs of that category.
 * The bar hides when the root has no subcategories.
 */
public final class TabsRefresher {
    public final ProductsFragment fragment;
    public final Category rootCategory;

    public TabsRefresher(ProductsFragment fragment, Category rootCategory) {
        this.fragment = fragment;
        this.rootCategory = rootCategory;
    }

    public final void refresh() {
        TabLayout tabs = (TabLayout) fragment.binding.categoriesTabLayout;
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        Category selected = fragment.getViewModel().getSelectedCategory().getValue();
        List<Category> subcategories = rootCategory == null ? null : rootCategory.getSubcategories();
        if (subcategories == null || subcategories.isEmpty()) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
            int selectedIndex = 0;
            for (int i = 0; i < subcategories.size(); i++) {
                Category subcategory = subcategories.get(i);
                tabs.addTab(tabs.newTab().setText(subcategory.getDisplayName()), false);
                if (selected != null && selected.getId() == subcategory.getId()) {
                    selectedIndex = i;
                }
            }
            TabLayout.Tab tab = tabs.getTabAt(selectedIndex);
            if (tab != null) {
                tab.select();
            }
            tabs.addOnTabSelectedListener(new CategoryTabListener(rootCategory, fragment));
        }
        fragment.bindTabs(selected);
    }
}
