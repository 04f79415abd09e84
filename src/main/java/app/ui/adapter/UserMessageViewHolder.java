/*
 * Keeps the PairRowBinding that ChatAdapter fills with a user-sent message's text and time.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public final app.ui.binding.PairRowBinding binding;

    public UserMessageViewHolder(app.ui.binding.PairRowBinding binding) {
        super(binding.o());
        this.binding = binding;
    }
}
