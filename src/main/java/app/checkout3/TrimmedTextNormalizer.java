package app.checkout3;

import android.widget.EditText;
import app.helpers.ApiHelpers;
import app.network.auth.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrimmedTextNormalizer extends Lambda implements Function1 {
    public static final TrimmedTextNormalizer INSTANCE = new TrimmedTextNormalizer();

    public TrimmedTextNormalizer() {
        super(1);
    }

    /**
     * Returns the text with formatting stripped, then checked by ApiHelpers.isValidCpf. The EditText
     * itself is left unchanged.
     */
    @Override
    public final Object invoke(Object o) {
        EditText it = (EditText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return ApiHelpers.isValidCpf(AppUtilsKt.stripFormatting(it.getText().toString()));
    }
}
