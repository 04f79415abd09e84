/*
 * Holds an OptionRowBinding, whose root becomes the item view, plus the callback to run with a
 * PaymentTypeGroup; the adapter passes its own click callback into each holder it creates.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionRowBinding;

import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {
    
    public static final int ITEM_VIEW_TYPE = 0;

    public final Function1<PaymentTypeGroup, Unit> onClick;
    public final OptionRowBinding binding;

    public PaymentTypeGroupViewHolder(OptionRowBinding binding, Function1<? super PaymentTypeGroup, Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = (Function1<PaymentTypeGroup, Unit>) onClick;
    }
}
