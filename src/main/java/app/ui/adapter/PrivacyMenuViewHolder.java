package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

/**
 * The item view is the binding's CardView. VIEW_TYPE 0 and the callback are kept for the owning
 * adapter.
 */
public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final androidx.fragment.app.h0_2 binding;
    public final bf.l_2<PrivacyMenuItem, re.k_2> callback;

    public PrivacyMenuViewHolder(androidx.fragment.app.h0_2 binding, bf.l_2<? super PrivacyMenuItem, re.k_2> callback) {
        super((CardView) binding.b_3);
        this.binding = binding;
        this.callback = (bf.l_2<PrivacyMenuItem, re.k_2>) callback;
    }
}
