/*
 * Fills the product-list reminder screen with a loaded reminder setting. With no error, it stores
 * the period, time and weekday on the activity and shows the time. It then picks the screen mode:
 * weekday mode with the saved weekday selected when there is no period, or period mode with the
 * matching preset radio button or the custom field. The summary is refreshed last, after every
 * field is set. With an error, nothing on the screen changes.
 */
package app.callbacks2;

import com.dpro.widgets.WeekdaysPicker;
import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.ui.binding.ProductListReminderConfigBinding;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Collections;
import java.util.Objects;
import android.view.View;

/**
 * Four-argument callback: the selected weekday, the period in days, the notification time, and an
 * error string where null means success.
 */
public final class ReminderConfigCallback extends Lambda implements Function4 {
    public final ProductListReminderConfigActivity activity;

    public ReminderConfigCallback(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(4);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer selectedWeekday = (Integer) obj;
        Integer periodDays = (Integer) obj2;
        String notificationTime = (String) obj3;
        // The error text is never shown; a non-null error just leaves the activity as it was.
        if ((String) obj4 == null) {
            ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
            // These values are stored before any view changes, so the mode methods and the summary
            // see the loaded values.
            productListReminderConfigActivity.periodDays = periodDays;
            productListReminderConfigActivity.notificationTime = notificationTime;
            ProductListReminderConfigBinding productListReminderConfigBinding = productListReminderConfigActivity.binding;
            if (productListReminderConfigBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null time leaves the field empty, because TextView shows null text as empty.
            productListReminderConfigBinding.notificationTimeEditText.setText(notificationTime);
            this.activity.selectedWeekday = selectedWeekday;
            // The period is read back from the activity, where it was just set, so it equals the
            // loaded value.
            Integer num = this.activity.periodDays;
            // A null period means the reminder is tied to a weekday rather than to a day count.
            if (num == null) {
                this.activity.selectWeekdaysMode();
                Number weekday = this.activity.selectedWeekday;
                // Without a saved weekday, the mode still switches but no day is selected in the
                // picker.
                if (weekday != null) {
                    int intValue = weekday.intValue();
                    ProductListReminderConfigBinding weekdaysBinding = this.activity.binding;
                    if (weekdaysBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WeekdaysPicker weekdaysPicker = weekdaysBinding.weekdaysPicker;
                    Objects.requireNonNull(weekdaysPicker);
                    // The picker gets a one-element list, so only the saved weekday is selected.
                    // Example: weekday 3 selects just day 3.
                    weekdaysPicker.setSelectedDays(Collections.singletonList(intValue));
                }
            } else {
                // 7, 15 and 30 days match the preset options; any other period is entered by hand
                ProductListReminderConfigBinding productListReminderConfigBinding2;
                // A period of 7, 15 or 30 checks its radio button and hides the custom period
                // field. INVISIBLE keeps the field's space in the
                // layout.
                if (num.intValue() == 7) {
                    ProductListReminderConfigBinding productListReminderConfigBinding3 = this.activity.binding;
                    if (productListReminderConfigBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productListReminderConfigBinding3.weekly.setChecked(true);
                    // The radio is checked before selectPeriodMode is called.
                    this.activity.selectPeriodMode();
                    productListReminderConfigBinding2 = this.activity.binding;
                    if (productListReminderConfigBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This is set after selectPeriodMode, so this visibility is what the method
                    // leaves in place.
                    productListReminderConfigBinding2.otherPeriodContainer.setVisibility(View.INVISIBLE);
                } else if (num.intValue() == 15) {
                    ProductListReminderConfigBinding productListReminderConfigBinding4 = this.activity.binding;
                    if (productListReminderConfigBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A period of 15 checks the biweekly option; the rest of the steps match the
                    // weekly case.
                    productListReminderConfigBinding4.biweekly.setChecked(true);
                    this.activity.selectPeriodMode();
                    productListReminderConfigBinding2 = this.activity.binding;
                    if (productListReminderConfigBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productListReminderConfigBinding2.otherPeriodContainer.setVisibility(View.INVISIBLE);
                } else if (num.intValue() == 30) {
                    ProductListReminderConfigBinding productListReminderConfigBinding5 = this.activity.binding;
                    if (productListReminderConfigBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: a period of 30 checks monthly, while 31 falls through to the custom
                    // branch below.
                    productListReminderConfigBinding5.monthly.setChecked(true);
                    this.activity.selectPeriodMode();
                    productListReminderConfigBinding2 = this.activity.binding;
                    if (productListReminderConfigBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productListReminderConfigBinding2.otherPeriodContainer.setVisibility(View.INVISIBLE);
                } else {
                    // Any other period shows the custom field and
                    // fills it with the day count.
                    this.activity.selectPeriodMode();
                    ProductListReminderConfigBinding productListReminderConfigBinding6 = this.activity.binding;
                    if (productListReminderConfigBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    productListReminderConfigBinding6.otherPeriodContainer.setVisibility(View.VISIBLE);
                    // periodDays is the same value as num here. Example: a period of 10 writes
                    // "10" into the custom field.
                    if (periodDays != null) {
                        ProductListReminderConfigActivity productListReminderConfigActivity2 = this.activity;
                        int intValue = periodDays.intValue();
                        ProductListReminderConfigBinding productListReminderConfigBinding7 = productListReminderConfigActivity2.binding;
                        if (productListReminderConfigBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        productListReminderConfigBinding7.periodValueEditText.setText(String.valueOf(intValue));
                    }
                }
            }
            // This runs for every successful load in both modes, after all fields and modes are
            // set.
            this.activity.refreshReminderSummary();
        }
        // Error and success return the same value, so a caller cannot tell them apart from the
        // result.
        return Unit.INSTANCE;
    }
}
