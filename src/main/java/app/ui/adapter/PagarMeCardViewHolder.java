/*
 * Holds a PagarMe card row's binding and the callback to run with a clicked card; the binding's
 * root view becomes the item view handed to RecyclerView.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.util.ItemBinding;

public final class PagarMeCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final Function1<PagarMeCard, Unit> onCardClick;
    public final ItemBinding binding;

    public PagarMeCardViewHolder(ItemBinding binding, Function1<? super PagarMeCard, Unit> onCardClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onCardClick = (Function1<PagarMeCard, Unit>) onCardClick;
    }
}
