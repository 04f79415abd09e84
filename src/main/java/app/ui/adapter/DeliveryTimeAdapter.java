/*
 * Shows delivery time slots as cards and highlights the selected one. onCreateViewHolder inflates
 * each card and wraps it in a TimeViewHolder that carries the selection callback. onBindViewHolder
 * then formats the slot's start and end times and picks colours from the slot's enabled flag and
 * selectedTime. It attaches a click listener only to enabled slots. A null times list gives zero
 * rows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import java.util.List;

import app.core.CoreApplication;
import app.helpers.ApiHelpers;
import databinding.TimeBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.douglas.R;

public final class DeliveryTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder binds nothing.
     */
    public List<OperatingTime> times;
    /**
     * Compared with each slot only while that slot is being bound, so a change here shows on rows
     * only after they are rebound.
     */
    public OperatingTime selectedTime;
    public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onTimeSelected;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_time_recycler_item, parent, false);
        TimeBinding binding;
        CardView rootView = (CardView) view;
        int id = R.id.timeText;
        // If timeText is absent, the NullPointerException message is the prefix followed by that
        // ID's resource name, and no holder is created.
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.timeText);
        if (timeText == null) {
            String str = "Missing required view with ID: ";
            String valueOf = String.valueOf(view.getResources().getResourceName(id));
            throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
        } else {
            // The root CardView is passed for both of the binding's first two views, followed by
            // the found text view.
            binding = new TimeBinding(rootView, rootView, timeText);


            return new TimeViewHolder(binding, this.onTimeSelected);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OperatingTime time = null;
        if (this.times != null) {
            time = this.times.get(position);
            // A null entry returns before anything is set, so a recycled holder keeps what it
            // showed from its last bind.
            boolean isMissing = time == null;
            if (isMissing) {
                return;
            }

            TimeViewHolder viewHolder = (TimeViewHolder) holder;
            OperatingTime selectedTime = this.selectedTime;
            String startHour = ApiHelpers.formatTime(time.getStartTime());
            String endHour = ApiHelpers.formatTime(time.getEndTime());
            // The label is the formatted start time, then " às ", then the formatted end time.
            viewHolder.binding.timeText.setText((CharSequence) (startHour + " às " + endHour));
            if (time.getEnabled()) {
                int white;
                // The slot matching selectedTime under Intrinsics.areEqual gets white text on app_color; the
                // others get cinza_texto text on white_brown_mix.
                if (kotlin.jvm.internal.Intrinsics.areEqual(time, selectedTime)) {
                    white = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.white);
                    int cinzaTexto = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.cinza_texto);
                    viewHolder.binding.timeText.setTextColor(white);
                    viewHolder.binding.cardView.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(CoreApplication.state.getContext(), R.color.app_color));
                } else {
                    white = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.white);
                    int cinzaTexto2 = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.cinza_texto);
                    viewHolder.binding.timeText.setTextColor(cinzaTexto2);
                    viewHolder.binding.cardView.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(CoreApplication.state.getContext(), R.color.white_brown_mix));
                }

                // Only enabled slots get a listener. It is built from this holder and this slot,
                // and the holder already carries onTimeSelected from creation.
                viewHolder.binding.cardView.setOnClickListener((View.OnClickListener)(new ActionClickListener(viewHolder, time, 7)));
                viewHolder.binding.cardView.setClickable(true);
            } else {
                // Disabled slots can't be tapped and are drawn with lightGray text on a plain
                // white card. The tint list is cleared first, so an app_color or white_brown_mix
                // tint left by an earlier bind of a recycled holder doesn't colour the white
                // background.
                viewHolder.binding.cardView.setClickable(false);
                int white = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.white);
                int lightGray = androidx.core.content.ContextCompat.getColor(CoreApplication.state.getContext(), R.color.lightGray);
                viewHolder.binding.timeText.setTextColor(lightGray);
                viewHolder.binding.cardView.setBackgroundTintList(null);
                viewHolder.binding.cardView.setCardBackgroundColor(white);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return this.times == null ? 0 : times.size();
    }

    /**
     * Keeps the given list and selection as passed; a null times list is allowed and yields no
     * rows.
     */
    public DeliveryTimeAdapter(List<OperatingTime> times, OperatingTime selectedTime, kotlin.jvm.functions.Function1<? super OperatingTime, kotlin.Unit> onTimeSelected) {
        super();
        this.times = times;
        this.selectedTime = selectedTime;
        this.onTimeSelected = (kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit>) onTimeSelected;
    }
}
