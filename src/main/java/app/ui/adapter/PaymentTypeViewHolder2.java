package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.payment.PaymentTypeRecyclerItemBinding;

import bf.l_2;

import re.k_2;

/**
 * Holds a payment row's binding and the callback that receives the tapped PaymentType.
 */
public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public final PaymentTypeRecyclerItemBinding binding;
    public final l_2<PaymentType, k_2> onClick;
    public static final int TYPE_DEFAULT = 0;

    public PaymentTypeViewHolder2(@NonNull PaymentTypeRecyclerItemBinding viewBinding,
                                  l_2<? super PaymentType, k_2> onClick) {
        super((LinearLayout) viewBinding.linearLayout);
        this.binding = viewBinding;
        // This unchecked cast holds because a callback on a supertype of PaymentType accepts any
        // PaymentType.
        this.onClick = (l_2<PaymentType, k_2>) onClick;
    }
}
