/*
 * A single shared instance with no state serves as a field rule. The year is not checked, so
 * "12/00" passes.
 */
package app.checkout3;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * True when the field holds a card expiry date MM/YY with a month from 01 to 12.
 */
public final class ExpirationDateFormatRule extends Lambda implements Function1 {
    public static final ExpirationDateFormatRule INSTANCE = new ExpirationDateFormatRule();

    public ExpirationDateFormatRule() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        EditText text = (EditText) it;
        Intrinsics.checkNotNullParameter(text, "it");
        String value = text.getText().toString();
        // matches() requires the whole text to fit, so "1/25" and "12/2025" fail here. This check
        // also guarantees the parse below gets two digits.
        if (!value.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(value.substring(0, 2));
        // For example, "13/25" gives 13 and fails, and "00/25" gives 0 and fails.
        return month >= 1 && month <= 12;
    }
}
