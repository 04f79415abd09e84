package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.push.ActionTask;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {
    public ActionTask binding;

    public CustomItemViewHolder(View customItemView) {
        super(customItemView);
        // The item view must itself be a TextView; the same view fills both binding slots.
        TextView textView = (TextView) customItemView;
        this.binding = new ActionTask(textView, textView, 10);
    }
}
