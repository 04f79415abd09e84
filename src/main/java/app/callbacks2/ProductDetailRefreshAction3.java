/*
 * A no-argument callback that redraws the product detail list and then recomputes the cart total
 * on the activity.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivity;

import app.ui.binding.ProductDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailRefreshAction3 extends Lambda implements Function0 {
    public final ProductDetailActivity productDetail;

    public ProductDetailRefreshAction3(ProductDetailActivity productDetailActivity) {
        super(0);
        this.productDetail = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailBinding productDetailBinding = this.productDetail.binding;
        if (productDetailBinding != null) {
            // The recycler view may not have an adapter yet; in that case the redraw is skipped,
            // but the cart total is still refreshed.
            RecyclerView.Adapter adapter = productDetailBinding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            this.productDetail.refreshCartTotal();
            return Unit.INSTANCE;
        }
        // This is reached only when binding is null, and it raises Kotlin's uninitialized-property
        // exception for "binding".
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
