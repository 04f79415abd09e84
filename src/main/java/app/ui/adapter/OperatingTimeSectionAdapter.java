/*
 * Renders one day of a sectioned schedule grid: a header with the day's display name, followed by
 * one cell per operating time. The section library asks for holders through getHeaderViewHolder
 * and getItemViewHolder, then fills them through onBindHeaderViewHolder and onBindItemViewHolder,
 * using a position relative to this section. Enabled times are clickable and pass their
 * OperatingTime to onTimeClick, and the cell equal to selectedTime is drawn in inverted colours.
 * selectedTime is a mutable public field that is read at bind time, so a caller that changes it
 * must rebind the section for the highlight to move.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ApiHelpers;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import caltanor.fgl.com.douglas.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public final class OperatingTimeSectionAdapter extends Section {

    public final OperatingDay operatingDay;
    public OperatingTime selectedTime;
    public final Function1<OperatingTime, Unit> onTimeClick;

    public OperatingTimeSectionAdapter(@NotNull OperatingDay operatingDay,
                                       @NotNull Context context,
                                       OperatingTime selectedTime,
                                       Function1<? super OperatingTime, Unit> onTimeClick) {
        // createConfig is static because it runs inside the super call, before any instance field
        // is set.
        super(createConfig());
        this.operatingDay = operatingDay;
        this.selectedTime = selectedTime;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;
    }

    @Override
    public final int getContentItemsTotal() {
        // There is one content item per operating time; the section library counts the header
        // separately.
        return operatingDay.getOperatingTimes().size();
    }

    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View view) {
        if (view != null) {
            return new ScheduleViewHolder(view, onTimeClick);
        } else {
            super.getHeaderViewHolder(view);
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        if (view != null) {
            return new CustomItemViewHolder(view);
        } else {
            super.getHeaderViewHolder(view);
            throw null;
        }
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
        // position is relative to this section's content, so it indexes straight into the day's
        // list of times.
        OperatingTime operatingTime = operatingDay.getOperatingTimes().get(position);
        OperatingTime selectedOperatingTime = selectedTime;

        String hourStart = ApiHelpers.formatTime(operatingTime.getStartTime());
        String hourEnd = ApiHelpers.formatTime(operatingTime.getEndTime());
        ((TextView) viewHolder.binding.timeTextView).setText(hourStart + " às " + hourEnd);

        if (operatingTime.getEnabled()) {
            System.out.print(operatingTime);

            boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(operatingTime, selectedOperatingTime);
            System.out.print(isSelected);

            // Selection is decided by equals through Intrinsics.areEqual, which also accepts a
            // null selectedTime. The selected cell shows white text on the app colour, and every
            // other enabled cell shows app-colour text on white.
            int textColor = kotlin.jvm.internal.Intrinsics.areEqual(operatingTime, selectedOperatingTime) ?
                    androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white) :
                    androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.app_color);

            int backgroundColor = kotlin.jvm.internal.Intrinsics.areEqual(operatingTime, selectedOperatingTime) ?
                    androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.app_color) :
                    androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white);

            ((TextView) viewHolder.binding.timeTextView).setTextColor(textColor);
            ((CardView) viewHolder.binding.cardView).setCardBackgroundColor(backgroundColor);

            // The listener is attached again on every bind, so a recycled cell reports the time it
            // shows now rather than the one it showed before.
            viewHolder.itemView.setOnClickListener(view -> viewHolder.onOperatingTimeClick.invoke(operatingTime));

            viewHolder.itemView.setClickable(true);
        } else {
            // Disabled times are drawn with light gray text on white and are made unclickable.
            viewHolder.itemView.setClickable(false);

            int backgroundColor = androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white);
            int textColor =
                    androidx.core.content.ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.lightGray);

            ((TextView) viewHolder.binding.timeTextView).setTextColor(textColor);
            ((CardView) viewHolder.binding.cardView).setCardBackgroundColor(backgroundColor);
        }
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        CustomItemViewHolder viewHolder = (CustomItemViewHolder) holder;
        String text = operatingDay.getDisplayName();
        viewHolder.binding.primaryText.setText(text);
    }

    /**
     * Points the section at the schedule cell layout for items and at the day header layout for
     * its header; no footer or empty-state layout is set.
     */
    private static SectionParameters createConfig() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.itemResourceId(R.layout.schedule_grid_recycle_item);
        builder.headerResourceId(R.layout.section_schedule_header);
        return builder.build();
    }
}
