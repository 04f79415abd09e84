/*
 * Wraps a LinearBinding so that its root view serves as the row's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import linearitem.LinearBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final LinearBinding binding;
    public LinearViewHolder(LinearBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
