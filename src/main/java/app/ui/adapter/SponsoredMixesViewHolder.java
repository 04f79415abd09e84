package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;

import app.ui.util.ItemBinding;

/**
 * The sponsored carousel row: a grid pager and a list pager over the same items. The two inner
 * adapters are made on the first bind.
 */
public final class SponsoredMixesViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding viewBinding;
    public final ArrayList<Mix> items = new ArrayList<>();
    public RecyclerView.Adapter primaryDetail;
    public RecyclerView.Adapter secondaryDetail;

    public SponsoredMixesViewHolder(ItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
