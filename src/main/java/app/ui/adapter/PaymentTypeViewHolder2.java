/*
 * Holds a payment row's binding and its click callback, using the binding's linearLayout as the
 * item view that PaymentTypeAdapter2 makes tappable. The callback may be null, so callers check it
 * before invoking it.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.payment.PaymentTypeRecyclerItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public final PaymentTypeRecyclerItemBinding binding;
    public final Function1<PaymentType, Unit> onClick;
    public static final int TYPE_DEFAULT = 0;

    public PaymentTypeViewHolder2(@NonNull PaymentTypeRecyclerItemBinding viewBinding,
                                  Function1<? super PaymentType, Unit> onClick) {
        super(viewBinding.linearLayout);
        this.binding = viewBinding;
        this.onClick = (Function1<PaymentType, Unit>) onClick;
    }
}
