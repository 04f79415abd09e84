/*
 * Recomputes the reminder period in days each time it is given new custom-period text. It uses the
 * unit currently selected in the period-type spinner, then refreshes the summary.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.ui.binding.ProductListReminderConfigBinding;
import ld.PeriodUnit;

import java.util.List;

public final class ReminderIntervalHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListReminderConfigActivity activity;

    public ReminderIntervalHandler(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(1);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        kotlin.Unit unit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        List<PeriodUnit> list = this.activity.periodUnits;
        ProductListReminderConfigBinding productListReminderConfigBinding = this.activity.binding;
        if (productListReminderConfigBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner position is used as an index into periodUnits, so both must list the units
        // in the same order.
        PeriodUnit periodUnit = list.get(productListReminderConfigBinding.periodTypeSpinner.getSelectedItemPosition());
        Number parse = kotlin.text.StringsKt.toIntOrNull(str);
        if (parse == null) {
            unit = null;
        } else {
            // The typed number times the unit's multiplier: "3" with a multiplier of 7 gives 21
            // days.
            this.activity.periodDays = Integer.valueOf(parse.intValue() * periodUnit.multiplier);
            unit = kotlin.Unit.INSTANCE;
        }
        // Text that is not an integer, including empty text, sets periodDays to null.
        if (unit == null) {
            this.activity.periodDays = null;
        }
        this.activity.refreshReminderSummary();
        return kotlin.Unit.INSTANCE;
    }
}
