// Stand-in for WeekdaysPicker (com.dpro.widgets, JitPack only), which the registries reachable here
// do not serve: told when the user taps a day.
package com.dpro.widgets;

import android.view.View;

import java.util.List;

public interface OnWeekdaysChangeListener {
    /** clickedDayOfWeek and selectedDays use java.util.Calendar's SUNDAY..SATURDAY (1..7). */
    void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays);
}
