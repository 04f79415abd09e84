/*
 * Holds a payment type row, using the binding's root ConstraintLayout as its itemView. The binding
 * and the selection callback are kept as public fields. Nothing in this class reads VIEW_TYPE or
 * invokes the callback.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.ui.binding.PaymentTypeItemBinding;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PaymentTypeItemBinding binding;
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> callback;

    public PaymentTypeViewHolder(PaymentTypeItemBinding paymentTypeItemBinding, kotlin.jvm.functions.Function1<? super PaymentType, kotlin.Unit> callback) {
        super((ConstraintLayout) paymentTypeItemBinding.root);
        this.binding = paymentTypeItemBinding;
        this.callback = (kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit>) callback;
    }
}
