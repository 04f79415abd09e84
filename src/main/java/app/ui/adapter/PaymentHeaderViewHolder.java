/*
 * Holds a payment section header's HeaderCardBinding and uses its cardView as the item view, so
 * PaymentTypeAdapter2 can set the header text when it binds the row.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.views.HeaderCardBinding;

public final class PaymentHeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderCardBinding binding;

    public PaymentHeaderViewHolder(@NonNull HeaderCardBinding viewBinding) {
        super(viewBinding.cardView);
        this.binding = viewBinding;
    }
}
