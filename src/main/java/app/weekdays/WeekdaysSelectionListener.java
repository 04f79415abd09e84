/*
 * Bridges an adapter view's selection events to a WeekdaysPicker's change callback. A selection
 * notifies the picker's listener only if one is set in its R field. An empty selection moves the
 * adapter back to its first item.
 */
package app.weekdays;

import android.view.View;
import android.widget.AdapterView;

import com.dpro.widgets.WeekdaysPicker;

public final class WeekdaysSelectionListener implements AdapterView.OnItemSelectedListener {
    public final WeekdaysPicker picker;
    public final View pickerView;

    public WeekdaysSelectionListener(WeekdaysPicker weekdaysPicker, View view) {
        this.picker = weekdaysPicker;
        this.pickerView = view;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        WeekdaysPicker picker = this.picker;
        DaysChangeListener daysChangeListener = picker.R;
        if (daysChangeListener != null) {
            picker.getSelectedDays();
            daysChangeListener.onSelectionChanged();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing-selected is not kept; the adapter is put back on position 0.
        parent.setSelection(0);
    }
}
