/*
 * Wraps a ProductItemBinding, using its root as the item view and keeping the whole binding so an
 * adapter can reach any child view while binding.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductItemBinding;

public final class GenericViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_DEFAULT = 0;
    public final ProductItemBinding binding;

    public GenericViewHolder(ProductItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
