/*
 * Wraps an OptionRowBinding so a RecyclerView can hold one option row, using the binding's root
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionRowBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final OptionRowBinding binding;

    public SimpleViewHolder(OptionRowBinding optionRowBinding) {
        super(optionRowBinding.getRoot());
        this.binding = optionRowBinding;
    }
}
