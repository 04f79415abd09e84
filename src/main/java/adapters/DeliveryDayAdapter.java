/*
 * Binds OperatingDay values to card rows. onCreateViewHolder inflates delivery_day_recycler_item
 * and wraps its CardView root and dayText in an OperatingDayItemBinding. onBindViewHolder fills
 * the text and colours each card by comparing its day with selectedDay. The callback is never
 * called here: it goes to every view holder, and each bind installs an OperatingDayClickListener
 * holding the holder, the day and the position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import app.ui.adapter.OperatingDayClickListener;
import app.ui.adapter.OperatingDayViewHolder;
import app.ui.binding.OperatingDayItemBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The delivery days of checkout step 1 as cards; the selected day is highlighted like the selected
 * time of DeliveryTimeAdapter, and a tap hands the day and its position to onDaySelected.
 */
public final class DeliveryDayAdapter extends RecyclerView.Adapter<OperatingDayViewHolder> {
    public final List<OperatingDay> days;
    /**
     * Reassigning this field affects only rows bound afterwards, because nothing in this class
     * redraws rows already on screen. A null value highlights no day.
     */
    public OperatingDay selectedDay;
    public final Function2<OperatingDay, Integer, Unit> onDaySelected;

    public DeliveryDayAdapter(List<OperatingDay> days, OperatingDay selectedDay, Function2<? super OperatingDay, ? super Integer, Unit> onDaySelected) {
        this.days = days;
        this.selectedDay = selectedDay;
        this.onDaySelected = (Function2<OperatingDay, Integer, Unit>) onDaySelected;
    }

    @Override
    public OperatingDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_day_recycler_item, parent, false);
        // This returns null if the layout has no dayText view. The cast on the next line needs the
        // layout's root to be a CardView.
        TextView dayText = ViewBindings.findChildViewById(view, R.id.dayText);
        return new OperatingDayViewHolder(new OperatingDayItemBinding((CardView) view, dayText), onDaySelected);
    }

    @Override
    public void onBindViewHolder(OperatingDayViewHolder holder, int position) {
        OperatingDay day = days.get(position);
        CardView card = holder.binding.root;
        holder.binding.dayText.setText(day.getDisplayName());
        boolean selected = day.equals(selectedDay);
        holder.binding.dayText.setTextColor(ContextCompat.getColor(card.getContext(), selected ? R.color.white : R.color.cinza_texto));
        card.setBackgroundTintList(AppCompatResources.getColorStateList(card.getContext(), selected ? R.color.app_color : R.color.white_brown_mix));
        // Each bind creates a new listener, so the position it carries is the one from the latest
        // bind of this row.
        card.setOnClickListener(new OperatingDayClickListener(holder, day, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return days == null ? 0 : days.size();
    }
}
