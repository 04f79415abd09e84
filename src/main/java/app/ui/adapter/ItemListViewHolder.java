/*
 * Holds an item binding, an empty list created fresh for each holder, and two MixAdapter slots
 * that stay null until set from outside the constructor.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.util.ItemBinding;

public final class ItemListViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;
    public final ArrayList items;

    public MixAdapter primaryDetail;
    public MixAdapter secondaryDetail;

    public ItemListViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.items = new ArrayList();
    }
}
