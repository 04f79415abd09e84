package app.checkout3;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.ApiHelpers;

public final class CleanDigitsExtractor extends Lambda implements Function1 {
    public static final CleanDigitsExtractor INSTANCE = new CleanDigitsExtractor();

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        // The text goes through stripFormatting before isValidCardNumber, so the check sees the
        // unformatted value rather than the masked display text.
        return ApiHelpers.isValidCardNumber(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }

    public CleanDigitsExtractor() {
        super(1);
    }
}
