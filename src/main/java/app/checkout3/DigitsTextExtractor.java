package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import bf.l_2;
import cf.i_2;
import g3.b;
import v8.ApiHelpers;

public final class DigitsTextExtractor extends i_2 implements l_2 {
    public static final DigitsTextExtractor INSTANCE = new DigitsTextExtractor();

    @Override
    public final Object f(Object obj) {
        EditText editText = (EditText) obj;
        b.k(editText, "it");
        // The text goes through stripFormatting before validateDocument, so validation sees the
        // unformatted value, not the field's display text.
        return ApiHelpers.validateDocument(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }

    public DigitsTextExtractor() {
        super(1);
    }
}
