/*
 * Shared check that passes only when the EditText holds exactly nine characters.
 */
package app.checkout3;

import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CepLengthCheck extends Lambda implements Function1 {
    public static final CepLengthCheck INSTANCE = new CepLengthCheck();

    public CepLengthCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditText it = (EditText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Nine is the length of a formatted CEP such as 12345-678. Eight digits typed without the
        // hyphen give 8 and fail.
        return it.getText().length() == 9;
    }
}
