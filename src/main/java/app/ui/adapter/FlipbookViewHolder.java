/*
 * Holds a flipbook row's binding and the callback to run with a clicked flipbook; the binding's
 * root becomes the item view handed to RecyclerView.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;
import common.FlipbookBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final FlipbookBinding binding;
    public final Function1<Flipbook, Unit> onFlipbookClick;

    public FlipbookViewHolder(FlipbookBinding binding, Function1<? super Flipbook, Unit> onFlipbookClick) {
        super(binding.root);
        this.binding = binding;
        this.onFlipbookClick = (Function1<Flipbook, Unit>) onFlipbookClick;
    }
}
