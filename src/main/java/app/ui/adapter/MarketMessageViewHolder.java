/*
 * Keeps the PairRowBinding that ChatAdapter fills with a market-sent message's text and time.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketMessageViewHolder extends RecyclerView.ViewHolder {
    public final app.ui.binding.PairRowBinding binding;

    public MarketMessageViewHolder(app.ui.binding.PairRowBinding binding) {
        super(binding.o());
        this.binding = binding;
    }
}
