/*
 * Holds a row's BannerSheetBinding and the installment click callback. The binding's root view
 * becomes the item view, and the callback's wildcard type is narrowed by an unchecked cast for
 * storage.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.ui.sheet.BannerSheetBinding;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final BannerSheetBinding binding;
    public final kotlin.jvm.functions.Function1<PaymentType.Installment, kotlin.Unit> onClick;

    public InstallmentViewHolder(BannerSheetBinding binding, kotlin.jvm.functions.Function1<? super PaymentType.Installment, kotlin.Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = (kotlin.jvm.functions.Function1<PaymentType.Installment, kotlin.Unit>) onClick;
    }
}
