/*
 * No-argument callback that WeekdaysSelectionListener runs when the picker's selection changes.
 */
package app.weekdays;

public interface DaysChangeListener {
    void onSelectionChanged();
}
