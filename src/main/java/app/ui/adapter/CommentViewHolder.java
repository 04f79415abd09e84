/*
 * Row holder for a single comment TextView; the binding's root must be a TextView and becomes the
 * item view.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import singleview.SingleViewBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder{
    public final SingleViewBinding binding;

    public CommentViewHolder(SingleViewBinding binding) {
        super((TextView)binding.rootView);
        this.binding = binding;
    }
}
