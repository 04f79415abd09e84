/*
 * Holds one bag row's binding together with the list size and the bag callback passed in by
 * CustomBagAdapter, which reads both when it binds rows.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import app.ui.binding.CheckboxItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {

    public final CheckboxItemBinding binding;
    /**
     * Set from customBags.size() when CustomBagAdapter creates the holder, and compared with
     * position + 1 to find the last row.
     */
    public final int position;
    public final Function1<CustomBag, Unit> onClick;
    public static final int TYPE_DEFAULT = 0;

    public CustomBagViewHolder(CheckboxItemBinding viewBinding,
                               int position,
                               Function1<? super CustomBag, Unit> onClick) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.position = position;
        this.onClick = (Function1<CustomBag, Unit>) onClick;
    }
}
