package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import schedule.ScheduleBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final ScheduleBinding binding;
    public final bf.l_2<Banner, re.k_2> onClick;

    /**
     * Root must be a ConstraintLayout. The handler may accept any supertype of Banner; the
     * unchecked cast stores it under the exact type.
     */
    public BannerViewHolder(ScheduleBinding binding, bf.l_2<? super Banner, re.k_2> onClick) {
        super(((ConstraintLayout)binding.rootView));
        this.binding = binding;
        this.onClick = (bf.l_2<Banner, re.k_2>) onClick;
    }
}
