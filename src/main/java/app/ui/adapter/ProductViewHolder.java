package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CrmOfferItemBinding;

import com.caltanor.core.products.model.Product;

/**
 * Holder for one offer card that keeps the product click callback. The binding's root view must be
 * a CardView or the constructor cast fails.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final CrmOfferItemBinding binding;
    public final bf.l_2<Product, re.k_2> onProductClick;

    public ProductViewHolder(CrmOfferItemBinding crmOfferItemBinding, bf.l_2<? super Product, re.k_2> onProductClick) {
        super((CardView) crmOfferItemBinding.rootView);
        this.binding = crmOfferItemBinding;
        this.onProductClick = (bf.l_2<Product, re.k_2>) onProductClick;
    }
}
