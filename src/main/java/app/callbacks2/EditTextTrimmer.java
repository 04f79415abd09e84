/*
 * Validity check for a CPF field: it strips the formatting from the field's text with
 * stripFormatting and returns the Boolean result of ApiHelpers.isValidCpf. CpfInputConfigurator
 * uses the shared INSTANCE.
 */
package app.callbacks2;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;
import app.helpers.ApiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditTextTrimmer extends Lambda implements Function1 {
    public static final EditTextTrimmer INSTANCE = new EditTextTrimmer();

    public EditTextTrimmer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        return ApiHelpers.isValidCpf(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }
}
