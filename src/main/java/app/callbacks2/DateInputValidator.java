/*
 * Validates a text field holding a date and returns a Boolean. The result is true only when the
 * text is a valid date according to AppUtilsKt.isValidDate and its year falls within the last 150
 * years.
 */
package app.callbacks2;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.auth.AppUtilsKt;

import java.util.Calendar;
import java.util.Date;

public final class DateInputValidator extends Lambda implements Function1 {
    public static final DateInputValidator INSTANCE = new DateInputValidator();

    public DateInputValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        boolean z = true;
        // The text is parsed only after isValidDate accepts it, so parseDate never sees unchecked
        // input.
        if (AppUtilsKt.isValidDate(editText.getText().toString())) {
            Date parseDate = AppUtilsKt.parseDate(editText.getText().toString());
            Calendar instance = Calendar.getInstance();
            // Only years later than 150 years ago are accepted
            int i = instance.get(1) - 150;
            // The same Calendar instance is reused: its time is replaced by the parsed date after
            // the cutoff has been computed from the current time.
            instance.setTime(parseDate);
            if (instance.get(1) > i) {
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
