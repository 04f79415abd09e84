/*
 * Scroll listener for ProductsSearchActivity's grid that fetches the next page of results for the
 * text currently in the search box.
 */
package app.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EndlessScrollListener;
import app.ui.binding.PaymentFormBinding;

import com.caltanor.core.activities.ProductsSearchActivity;

/**
 * Loads the next page of search results when more products are requested.
 */
public final class ProductsScrollListener extends EndlessScrollListener {


    public ProductsScrollListener(ProductsSearchActivity activity, RecyclerView.LayoutManager layoutManager) {
        // The layout manager must be a GridLayoutManager, or this cast throws ClassCastException.
        super((GridLayoutManager) layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        ProductsSearchActivity searchActivity = this.activity;
        // isLoading blocks repeat calls until the activity clears it. The page argument is
        // ignored; the activity's own pageNumber is advanced instead, from 1 to 2 before page 2 is
        // requested.
        if (!searchActivity.isLoading) {
            this.activity.pageNumber++;
            searchActivity.isLoading = true;
            PaymentFormBinding binding = this.activity.binding;
            if (binding != null) {
                searchActivity.searchProducts(binding.searchInput.getText().toString(), this.activity.pageNumber);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }

    public final ProductsSearchActivity activity;
}
