/*
 * Recomputes the reminder period on the product-list reminder screen, given an index into
 * periodUnits. It multiplies the number typed in the period field by that unit's multiplier,
 * stores the result as periodDays, and refreshes the summary.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.ui.binding.ProductListReminderConfigBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ld.PeriodUnit;
import kotlin.text.StringsKt;

public final class ProductListReminderDayCallback extends Lambda implements Function1 {
    public final ProductListReminderConfigActivity activity;

    public ProductListReminderDayCallback(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(1);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is a position in periodUnits; a position outside the list throws.
        int intValue = ((Number) obj).intValue();
        PeriodUnit periodUnit = this.activity.periodUnits.get(intValue);
        ProductListReminderConfigBinding productListReminderConfigBinding = this.activity.binding;
        if (productListReminderConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: "2" with a multiplier of 7 gives 14 days. Empty or non-numeric text gives null,
        // so periodDays is cleared rather than left at an old value.
        Number length = StringsKt.toIntOrNull(productListReminderConfigBinding.periodValueEditText.getText().toString());
        if (length != null) {
            this.activity.periodDays = length.intValue() * periodUnit.multiplier;
        }
        if (length == null) {
            this.activity.periodDays = null;
        }
        this.activity.refreshReminderSummary();
        return Unit.INSTANCE;
    }
}
