package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import bf.l_2;
import cf.i_2;
import g3.b;
import v8.ApiHelpers;

public final class CleanDigitsExtractor extends i_2 implements l_2 {
    public static final CleanDigitsExtractor INSTANCE = new CleanDigitsExtractor();

    @Override
    public final Object f(Object obj) {
        EditText editText = (EditText) obj;
        b.k(editText, "it");
        // The text goes through stripFormatting before validatePostalCode, so the check sees the
        // unformatted value rather than the masked display text.
        return ApiHelpers.validatePostalCode(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }

    public CleanDigitsExtractor() {
        super(1);
    }
}
