/*
 * Runnable that delivers a related-products result to ProductDetailActivity. With no error and a
 * non-null list, it wraps each product in its own Mix, replaces the activity's relatedProducts,
 * and redraws the products list. On an error or a null list it does nothing.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.ui.binding.ProductDetailBinding;
import app.helpers.ApiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductsLoadedTask implements Runnable {
    public final String error;
    public final List<Product> products;
    public final ProductDetailActivity activity;

    public ProductsLoadedTask(String str, List<Product> list, ProductDetailActivity productDetailActivity) {
        this.error = str;
        this.products = list;
        this.activity = productDetailActivity;
    }

    @Override
    public final void run() {
        String str = this.error;
        List<Product> list = this.products;
        ProductDetailActivity productDetailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // An error or a null list leaves the current related products and the list view untouched.
        if (str != null || list == null) {
            return;
        }
        ArrayList mixes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Product> it = list.iterator();
        while (it.hasNext()) {
            Product next = it.next();
            // Each Mix takes the product's id and holds just that one product, so three products
            // give three single-item mixes.
            mixes.add(new Mix(next.getId(), kotlin.collections.CollectionsKt.listOf(next)));
        }
        // Replaces the contents in place, so the activity keeps the same list object; the redraw
        // happens only after the new items are in.
        productDetailActivity.relatedProducts.clear();
        productDetailActivity.relatedProducts.addAll(mixes);
        ProductDetailBinding productDetailBinding = productDetailActivity.binding;
        if (productDetailBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = productDetailBinding.productsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
