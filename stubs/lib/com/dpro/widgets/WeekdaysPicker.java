// Stand-in for WeekdaysPicker (com.dpro.widgets, JitPack only), which the registries reachable here
// do not serve. A row of seven day toggles, Sunday to Saturday, named by their initial in the
// default locale; days are java.util.Calendar's SUNDAY..SATURDAY (1..7).
package com.dpro.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds a horizontal row of seven circular toggles, Sunday first, each labelled with the first
 * letter of its short weekday name in the default locale, with fixed 36 dp size and fixed colours;
 * attrs only go to LinearLayout. A tap flips that day's toggle (with select-only-one it selects
 * just that day) and then passes the clicked day and the whole selection to the listener.
 * setSelectedDays changes the toggles without calling the listener.
 */
public class WeekdaysPicker extends LinearLayout {
    private final TextView[] days = new TextView[7];
    private boolean selectOnlyOne;
    private OnWeekdaysChangeListener listener;
    /** Told of selection changes made outside the day toggles (app.weekdays.WeekdaysSelectionListener reads it). */
    public app.weekdays.DaysChangeListener R;

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            final int day = Calendar.SUNDAY + i;
            TextView view = new TextView(context);
            view.setText(names[day].isEmpty() ? "" : names[day].substring(0, 1).toUpperCase());
            view.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(0, size, 1F);
            view.setLayoutParams(params);
            view.setOnClickListener(v -> onDayClicked(day));
            days[i] = view;
            addView(view);
            show(view, false);
        }
    }

    public void setSelectOnlyOne(boolean selectOnlyOne) {
        this.selectOnlyOne = selectOnlyOne;
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedDays(List<Integer> selectedDays) {
        for (int i = 0; i < 7; i++) {
            show(days[i], selectedDays.contains(Calendar.SUNDAY + i));
        }
    }

    public List<Integer> getSelectedDays() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (days[i].isSelected()) {
                selected.add(Calendar.SUNDAY + i);
            }
        }
        return selected;
    }

    private void onDayClicked(int day) {
        TextView view = days[day - Calendar.SUNDAY];
        if (selectOnlyOne) {
            for (TextView other : days) {
                show(other, other == view);
            }
        } else {
            show(view, !view.isSelected());
        }
        if (listener != null) {
            listener.onChange(this, day, getSelectedDays());
        }
    }

    private static void show(TextView view, boolean selected) {
        view.setSelected(selected);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selected ? 0xFF32BCAD : 0xFFEEEEEE);
        view.setBackground(circle);
        view.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
    }
}
