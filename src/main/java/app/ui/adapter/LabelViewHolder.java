/*
 * Wraps a TextPairHolder for a RecyclerView row, using its primaryText view as the holder's item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairHolder;

public final class LabelViewHolder extends RecyclerView.ViewHolder {

    public final TextPairHolder binding;

    public LabelViewHolder(TextPairHolder binding) {
        super(binding.primaryText);
        this.binding = binding;
    }
}
