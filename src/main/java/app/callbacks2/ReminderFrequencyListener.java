/*
 * Maps the reminder frequency radio buttons to a period in days on
 * ProductListReminderConfigActivity. Each of the three presets sets a fixed day count and hides
 * the custom-period row. Any other checked id shows that row and copies the current period into
 * its text field. Every branch is followed by refreshReminderSummary, so the summary reflects the
 * change.
 */
package app.callbacks2;

import android.widget.RadioGroup;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.ui.binding.ProductListReminderConfigBinding;
import caltanor.fgl.com.douglas.R;
import android.view.View;

public final class ReminderFrequencyListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductListReminderConfigActivity activity;

    public ReminderFrequencyListener(ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        int i2 = ProductListReminderConfigActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
        // Monthly counts as 30 days, biweekly as 15 and weekly as 7, whatever the calendar month.
        if (i == R.id.monthly) {
            productListReminderConfigActivity.periodDays = 30;
            ProductListReminderConfigBinding productListReminderConfigBinding = productListReminderConfigActivity.binding;
            if (productListReminderConfigBinding != null) {
                // Preset choices hide the custom-days row with INVISIBLE, which keeps its
                // layout space instead of collapsing it.
                productListReminderConfigBinding.otherPeriodContainer.setVisibility(View.INVISIBLE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == R.id.biweekly) {
            productListReminderConfigActivity.periodDays = 15;
            ProductListReminderConfigBinding productListReminderConfigBinding2 = productListReminderConfigActivity.binding;
            if (productListReminderConfigBinding2 != null) {
                productListReminderConfigBinding2.otherPeriodContainer.setVisibility(View.INVISIBLE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == R.id.weekly) {
            productListReminderConfigActivity.periodDays = 7;
            ProductListReminderConfigBinding productListReminderConfigBinding3 = productListReminderConfigActivity.binding;
            if (productListReminderConfigBinding3 != null) {
                productListReminderConfigBinding3.otherPeriodContainer.setVisibility(View.INVISIBLE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Any other checked id leaves periodDays as it is and shows the row where it can be
            // typed.
            ProductListReminderConfigBinding productListReminderConfigBinding4 = productListReminderConfigActivity.binding;
            if (productListReminderConfigBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productListReminderConfigBinding4.otherPeriodContainer.setVisibility(View.VISIBLE);
            // With a period already set, say 15 from biweekly, the field is prefilled with "15"; a
            // null period leaves the field's text unchanged.
            Integer num = productListReminderConfigActivity.periodDays;
            if (num != null) {
                int intValue = num.intValue();
                ProductListReminderConfigBinding productListReminderConfigBinding5 = productListReminderConfigActivity.binding;
                if (productListReminderConfigBinding5 != null) {
                    productListReminderConfigBinding5.periodValueEditText.setText(String.valueOf(intValue));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Runs after every branch, including a preset chosen again with the same value.
        productListReminderConfigActivity.refreshReminderSummary();
    }
}
