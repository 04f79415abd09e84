package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the item state binding so the chat adapter can set the message and time text.
 */
public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public final state.ItemState binding;

    public UserMessageViewHolder(state.ItemState itemState) {
        super(itemState.getRoot());
        this.binding = itemState;
    }
}
