package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.ui.binding.ProductListReminderConfigBinding;
import ld.PeriodUnit;

import java.util.List;

/**
 * Converts the typed interval into days using the unit selected in the spinner. For example, 3
 * with a unit multiplier of 7 gives 21.
 */
public final class ReminderIntervalHandler extends cf.i_2 implements bf.l_2 {
    public final ProductListReminderConfigActivity activity;

    public ReminderIntervalHandler(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(1);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final Object f(Object o) {
        String str = (String) o;
        re.k_2 unit;
        g3.b.k(str, "it");
        List<PeriodUnit> list = this.activity.periodUnits;
        ProductListReminderConfigBinding productListReminderConfigBinding = this.activity.binding;
        if (productListReminderConfigBinding == null) {
            g3.b.y("binding");
            throw null;
        }
        // The spinner position must be a valid index into periodUnits.
        PeriodUnit periodUnit = list.get(productListReminderConfigBinding.periodUnitSpinner.getSelectedItemPosition());
        Number parse = if_.j.s0(str);
        if (parse == null) {
            unit = null;
        } else {
            this.activity.periodDays = Integer.valueOf(parse.intValue() * periodUnit.multiplier);
            unit = re.k_2.a;
        }
        // Text that does not parse sets periodDays to null rather than keeping the old value.
        if (unit == null) {
            this.activity.periodDays = null;
        }
        this.activity.refreshReminderSummary();
        return re.k_2.a;
    }
}
