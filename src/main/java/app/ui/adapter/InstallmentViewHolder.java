package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import bannersheet.BannerSheetBinding;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {

    public final BannerSheetBinding binding;
    public final bf.l_2<PaymentType.Installment, re.k_2> onClick;

    /**
     * The handler may accept any supertype of PaymentType.Installment; the unchecked cast stores
     * it under the exact type.
     */
    public InstallmentViewHolder(BannerSheetBinding binding, bf.l_2<? super PaymentType.Installment, re.k_2> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = (bf.l_2<PaymentType.Installment, re.k_2>) onClick;
    }
}
