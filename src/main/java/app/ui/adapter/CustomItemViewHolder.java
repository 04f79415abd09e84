/*
 * Wraps a recycler item whose root view is itself a TextView, handing that one view twice to a
 * TextPairHolder kept in the public binding field.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairHolder;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {
    public TextPairHolder binding;

    public CustomItemViewHolder(View customItemView) {
        super(customItemView);
        TextView textView = (TextView) customItemView;
        this.binding = new TextPairHolder(textView, textView, 10);
    }
}
