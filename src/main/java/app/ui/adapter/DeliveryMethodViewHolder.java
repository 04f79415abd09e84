/*
 * Holds one delivery-method card for the recycler: its view binding, plus the bottom sheet, click
 * callback and market id that the adapter passes in when it creates the holder. The root card of
 * the binding becomes the holder's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout3.DeliveryMethodsBottomSheet;
import app.ui.binding.DeliveryMethodItemBinding;

import com.caltanor.core.model.DeliveryMethod;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DeliveryMethodItemBinding viewBinding;
    public final DeliveryMethodsBottomSheet dialog;
    public final String marketId;
    public final kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsBottomSheet, kotlin.Unit> onClickListener;

    public DeliveryMethodViewHolder(DeliveryMethodItemBinding viewBinding, DeliveryMethodsBottomSheet dialog, kotlin.jvm.functions.Function2<? super DeliveryMethod, ? super DeliveryMethodsBottomSheet, kotlin.Unit> onClickListener, String marketId) {
        super(viewBinding.rootCard);
        this.viewBinding = viewBinding;
        this.dialog = dialog;
        // The cast only narrows the wildcard bounds of the callback type; generics are erased, so
        // nothing is checked at runtime.
        this.onClickListener = (kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsBottomSheet, kotlin.Unit>) onClickListener;
        this.marketId = marketId;
    }
}
