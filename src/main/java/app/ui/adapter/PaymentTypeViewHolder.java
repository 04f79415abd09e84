package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.ui.binding.PaymentTypeItemBinding;

/**
 * VIEW_TYPE 0 is the only type. Accepting a callback over a super-type of PaymentType is sound,
 * because it is only ever given a PaymentType.
 */
public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PaymentTypeItemBinding binding;
    public final bf.l_2<PaymentType, re.k_2> callback;

    public PaymentTypeViewHolder(PaymentTypeItemBinding paymentTypeItemBinding, bf.l_2<? super PaymentType, re.k_2> callback) {
        super((ConstraintLayout) paymentTypeItemBinding.root);
        this.binding = paymentTypeItemBinding;
        this.callback = (bf.l_2<PaymentType, re.k_2>) callback;
    }
}
