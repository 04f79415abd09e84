/*
 * Holds a time-slot row's TimeBinding and selection callback. The binding's root must be a
 * CardView and becomes the item view, and the callback's wildcard type is narrowed by an unchecked
 * cast.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import databinding.TimeBinding;

public final class TimeViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final TimeBinding binding;
    public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onClick;

    public TimeViewHolder(TimeBinding binding, kotlin.jvm.functions.Function1<? super OperatingTime, kotlin.Unit> onClick) {
        super(((CardView)binding.root));
        this.binding = binding;
        this.onClick = (kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit>) onClick;
    }
}
