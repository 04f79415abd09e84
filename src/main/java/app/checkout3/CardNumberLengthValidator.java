/*
 * Shared stateless predicate that is true only when the EditText's raw text is exactly 16
 * characters long. Separators count, so "1234 5678 9012 3456", at 19 characters, gives false.
 */
package app.checkout3;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberLengthValidator extends Lambda implements Function1 {
    public static final CardNumberLengthValidator INSTANCE = new CardNumberLengthValidator();

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        return Boolean.valueOf(editText.getText().length() == 16);
    }

    public CardNumberLengthValidator() {
        super(1);
    }
}
