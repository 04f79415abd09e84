package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CartItemBinding;

import bf.l_2;

import com.caltanor.core.model.ProductListItem;

import re.k_2;

/**
 * Holds a cart item row's binding plus tap and long-press callbacks typed on ProductListItem.
 */
public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {

    public final CartItemBinding binding;
    public final l_2<ProductListItem, k_2> onItemClick;
    public final l_2<ProductListItem, k_2> onLongClick;
    public static final int TYPE_DEFAULT = 0;

    public ProductListItemViewHolder(CartItemBinding viewBinding,
                                     l_2<? super ProductListItem, k_2> onItemClick,
                                     l_2<? super ProductListItem, k_2> onLongClick) {
        super(viewBinding.rootView);
        this.binding = viewBinding;
        // These unchecked casts hold because a callback on a supertype of ProductListItem accepts
        // any ProductListItem.
        this.onItemClick = (l_2<ProductListItem, k_2>) onItemClick;
        this.onLongClick = (l_2<ProductListItem, k_2>) onLongClick;
    }
}
