/*
 * Shared stateless check that is true only when the EditText's text is exactly nine characters
 * long. It counts characters, not digits, so "123456789" and "12345-678" both pass and
 * "1234567890" fails.
 */
package app.checkout3;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NineDigitLengthPredicate extends Lambda implements Function1 {
    public static final NineDigitLengthPredicate INSTANCE = new NineDigitLengthPredicate();

    public NineDigitLengthPredicate() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getText().length() == 9;
    }
}
