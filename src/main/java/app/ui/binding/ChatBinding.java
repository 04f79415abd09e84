/*
 * Holds the chat screen's root view, its message RecyclerView and its ProgressBar, which the
 * constructor stores as given without any lookup or null check; getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of chat_activity: the message list and the loading indicator.
 */
public final class ChatBinding {
    public final View root;
    public final RecyclerView messagesRecyclerView;
    public final ProgressBar progressBar;

    public ChatBinding(View root, RecyclerView messagesRecyclerView, ProgressBar progressBar) {
        this.root = root;
        this.messagesRecyclerView = messagesRecyclerView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return root;
    }
}
