/*
 * Holds a privacy menu row whose itemView is the binding's b_3 field cast to CardView, so that
 * field must hold a CardView. The callback is only stored; nothing in this class invokes it.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final app.ui.binding.PairRowBinding binding;
    public final kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> callback;

    public PrivacyMenuViewHolder(app.ui.binding.PairRowBinding binding, kotlin.jvm.functions.Function1<? super PrivacyMenuItem, kotlin.Unit> callback) {
        super((CardView) binding.b_3);
        this.binding = binding;
        this.callback = (kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit>) callback;
    }
}
