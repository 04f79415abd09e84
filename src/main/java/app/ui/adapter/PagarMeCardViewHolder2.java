/*
 * Holds a card row's ItemBinding, whose root becomes the item view, and the callback to invoke
 * with a PagarMeCard; ITEM_VIEW_TYPE marks this row type as 0.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ItemBinding;

import com.caltanor.core.model.PagarMeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagarMeCardViewHolder2 extends RecyclerView.ViewHolder {
    
    public static final int ITEM_VIEW_TYPE = 0;

    public final Function1<PagarMeCard, Unit> onCardClick;
    public final ItemBinding binding;

    public PagarMeCardViewHolder2(ItemBinding binding, Function1<? super PagarMeCard, Unit> onCardClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onCardClick = (Function1<PagarMeCard, Unit>) onCardClick;
    }
}
