/*
 * Function1 for ProductsSearchActivity that adds a chosen Product to the CartManager singleton,
 * then refreshes the result list and the cart total.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.state.CartManager;
import app.ui.binding.PaymentFormBinding;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

public final class ProductSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {


    public ProductSelectedHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Product product = (Product) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        // Passes 1 and nulls for the other arguments. The product is added before the binding is
        // checked, so it stays in the cart even if the binding exception below is thrown.
        CartManager.Companion.getInstance().addProduct(product, null, null, 1, null, null, null);
        PaymentFormBinding binding = this.activity.binding;
        if (binding != null) {
            // listContainer is cast to RecyclerView, and its whole adapter is redrawn so every row
            // reflects the new cart.
            RecyclerView.Adapter adapter = ((RecyclerView) binding.listContainer).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            this.activity.updateCartTotal();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final ProductsSearchActivity activity;
}
