/*
 * Holds an operating day row's binding and the optional callback that OperatingDayClickListener
 * reads on each click; the binding's root becomes the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingDay;
import kotlin.jvm.functions.Function2;
import app.ui.binding.OperatingDayItemBinding;
import kotlin.Unit;

public final class OperatingDayViewHolder extends RecyclerView.ViewHolder {

    public final OperatingDayItemBinding binding;
    /**
     * May be null, in which case clicks on the row do nothing.
     */
    public final Function2<OperatingDay, Integer, Unit> onOperatingDayClick;

    public OperatingDayViewHolder(OperatingDayItemBinding binding, Function2<? super OperatingDay, ? super Integer, Unit> onOperatingDayClick) {
        super(binding.root);
        this.binding = binding;
        this.onOperatingDayClick = (Function2<OperatingDay, Integer, Unit>) onOperatingDayClick;
    }

}
