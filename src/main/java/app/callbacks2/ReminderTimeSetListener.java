/*
 * Writes the time chosen in a TimePickerDialog into the given field and into the activity's
 * notificationTime, then refreshes the reminder summary.
 */
package app.callbacks2;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    public ReminderTimeSetListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        TextView textView = this.editText;
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        int i3 = ProductListReminderConfigActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
        // Hour and minute are joined without padding, so 14 and 30 give "14:30" and 9 and 5 give
        // "9:5"; the same text is stored in notificationTime.
        textView.setText(i + ":" + i2);
        productListReminderConfigActivity.notificationTime = i + ":" + i2;
        productListReminderConfigActivity.refreshReminderSummary();
    }
}
