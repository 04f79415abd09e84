/*
 * Wraps a TextPairHolder for a RecyclerView row; its primaryText view serves as the holder's item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairHolder;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextPairHolder binding;

    public TextViewHolder(TextPairHolder binding) {
        super(binding.primaryText);
        this.binding = binding;
    }
}
