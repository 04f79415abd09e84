package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import app.ui.binding.CheckboxItemBinding;

import bf.l_2;

import re.k_2;

/**
 * position is whatever the creator passes. CustomBagAdapter passes the list size, not the row
 * index.
 */
public final class CustomBagViewHolder extends RecyclerView.ViewHolder {

    public final CheckboxItemBinding binding;
    public final int position;
    public final l_2<CustomBag, k_2> onClick;
    public static final int TYPE_DEFAULT = 0;

    public CustomBagViewHolder(CheckboxItemBinding viewBinding,
                               int position,
                               l_2<? super CustomBag, k_2> onClick) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.position = position;
        // This unchecked cast holds because a callback on a supertype of CustomBag accepts any
        // CustomBag.
        this.onClick = (l_2<CustomBag, k_2>) onClick;
    }
}
