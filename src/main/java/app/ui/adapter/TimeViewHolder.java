package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import timeslot.TimeBinding;

public final class TimeViewHolder extends RecyclerView.ViewHolder {

    public final TimeBinding binding;
    public final bf.l_2<OperatingTime, re.k_2> onClick;

    public TimeViewHolder(TimeBinding binding, bf.l_2<? super OperatingTime, re.k_2> onClick) {
        // Root must be a CardView. The handler accepts OperatingTime or a supertype and is stored
        // under the exact type.
        super(((CardView)binding.rootView));
        this.binding = binding;
        this.onClick = (bf.l_2<OperatingTime, re.k_2>) onClick;
    }
}
