/*
 * Holds one offer card: a CrmOfferItemBinding whose root must be a CardView, and the callback that
 * receives the clicked Product.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CrmOfferItemBinding;

import com.caltanor.core.products.model.Product;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final CrmOfferItemBinding binding;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;

    public ProductViewHolder(CrmOfferItemBinding crmOfferItemBinding, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductClick) {
        // The root is cast to CardView, so a binding with another root type throws
        // ClassCastException here.
        super((CardView) crmOfferItemBinding.rootView);
        this.binding = crmOfferItemBinding;
        this.onProductClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductClick;
    }
}
