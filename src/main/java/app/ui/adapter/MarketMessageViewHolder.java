package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so onBindViewHolder can fill the message and time views.
 */
public final class MarketMessageViewHolder extends RecyclerView.ViewHolder {
    public final androidx.fragment.app.h0_2 binding;

    public MarketMessageViewHolder(androidx.fragment.app.h0_2 binding) {
        super(binding.o());
        this.binding = binding;
    }
}
