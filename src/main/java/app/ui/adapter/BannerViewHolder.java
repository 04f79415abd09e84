/*
 * Holds a ScheduleBinding and a Banner click callback for one RecyclerView row; the binding's root
 * view, which must be a ConstraintLayout, becomes the row's item view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import schedule.ScheduleBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ScheduleBinding binding;
    public final kotlin.jvm.functions.Function1<Banner, kotlin.Unit> onClick;

    public BannerViewHolder(ScheduleBinding binding, kotlin.jvm.functions.Function1<? super Banner, kotlin.Unit> onClick) {
        super(((ConstraintLayout)binding.rootView));
        this.binding = binding;
        // The callback's wildcard type is narrowed by an unchecked cast so it can be stored as a
        // plain Banner function.
        this.onClick = (kotlin.jvm.functions.Function1<Banner, kotlin.Unit>) onClick;
    }
}
