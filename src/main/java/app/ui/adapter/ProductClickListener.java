/*
 * Handles taps on product rows, with actionType choosing the action. Code 0 forwards the product
 * to the holder's onProductClick callback. Any other code forwards it to onAddClick and then calls
 * ProductViewHolder2.updateCartState, even when that callback is null. Both paths read the
 * callback from the holder at tap time, so a callback assigned after the listener was built is
 * still used.
 */
package app.ui.adapter;

import android.view.View;

import com.caltanor.core.products.model.Product;

public final class ProductClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductViewHolder2 holder;
    public final Product product;

    public ProductClickListener(ProductViewHolder2 productViewHolder, Product product, int i) {
        this.actionType = i;
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ProductViewHolder2 productViewHolder = this.holder;
                Product product = this.product;
                // Throws if the holder or the product given to the constructor was null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "$product");
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick = productViewHolder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                    return;
                }
                return;
            default:
                ProductViewHolder2 productViewHolder2 = this.holder;
                Product product2 = this.product;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product2, "$product");
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAddClick = productViewHolder2.onAddClick;
                if (onAddClick != null) {
                    onAddClick.invoke(product2);
                }
                ProductViewHolder2.updateCartState(productViewHolder2, product2);
                return;
        }
    }
}
