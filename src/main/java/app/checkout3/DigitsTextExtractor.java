package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.ApiHelpers;

public final class DigitsTextExtractor extends Lambda implements Function1 {
    public static final DigitsTextExtractor INSTANCE = new DigitsTextExtractor();

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        // The text goes through stripFormatting before isValidCpf, so validation sees the
        // unformatted value, not the field's display text.
        return ApiHelpers.isValidCpf(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }

    public DigitsTextExtractor() {
        super(1);
    }
}
