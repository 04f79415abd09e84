package menus;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.checkout.ProductSortOption;

import com.caltanor.core.products.activities.ProductsActivity;

/**
 * The catalog's sort menu: the item whose title is a sort option's label sorts the mixes by it.
 */
public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductsActivity activity;

    public SortMenuListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (ProductSortOption option : ProductSortOption.values()) {
            if (option.label.contentEquals(item.getTitle())) {
                activity.getCatalogViewModel().setSortOrder(option);
                return true;
            }
        }
        return false;
    }
}
