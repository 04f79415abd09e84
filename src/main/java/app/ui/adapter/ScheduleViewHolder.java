/*
 * Row holder that builds its own binding: given an inflated CardView, it finds the scheduleButton
 * TextView and wraps both in a ScheduleBinding. It also stores the operating-time click callback.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import schedule.ScheduleBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public static final int stable = 0;

    public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onOperatingTimeClick;
    /**
     * This field has the same name as ViewHolder's itemView, so it hides that field; both refer to
     * the view passed to the constructor.
     */
    public final View itemView;
    public ScheduleBinding binding;

    public ScheduleViewHolder(final View customItemView, kotlin.jvm.functions.Function1<? super OperatingTime, kotlin.Unit> onOperatingTimeClick) {
        super(customItemView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customItemView, "customItemView");
        this.itemView = customItemView;
        this.onOperatingTimeClick = (kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit>) onOperatingTimeClick;
        CardView rootView = (CardView) customItemView;
        int id = R.id.scheduleButton;
        // If scheduleButton is missing, the constructor throws a NullPointerException whose
        // message is the prefix followed by that ID's resource name, so no holder is created.
        TextView view = (TextView) ViewBindings.findChildViewById(customItemView, R.id.scheduleButton);
        if (view == null) {
            String str = "Missing required view with ID: ";
            String valueOf = String.valueOf(customItemView.getResources().getResourceName(id));
            throw new NullPointerException(str.length() != 0 ? str.concat(valueOf) : new String(str));
        } else {
            this.binding = new ScheduleBinding(rootView, rootView, view, 6);
        }

    }
}
