/*
 * Holds one product-list entry's CartItemBinding and two callbacks for a ProductListItem, one for
 * a tap and one for a long press, which an adapter wires to the row when binding. The binding's
 * rootView becomes the item view, and the wildcard callbacks are cast so they can be invoked with
 * a ProductListItem directly.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CartItemBinding;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;

public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {

    public final CartItemBinding binding;
    public final Function1<ProductListItem, Unit> onItemClick;
    public final Function1<ProductListItem, Unit> onLongClick;
    public static final int TYPE_DEFAULT = 0;

    public ProductListItemViewHolder(CartItemBinding viewBinding,
                                     Function1<? super ProductListItem, Unit> onItemClick,
                                     Function1<? super ProductListItem, Unit> onLongClick) {
        super(viewBinding.rootView);
        this.binding = viewBinding;
        this.onItemClick = (Function1<ProductListItem, Unit>) onItemClick;
        this.onLongClick = (Function1<ProductListItem, Unit>) onLongClick;
    }
}
