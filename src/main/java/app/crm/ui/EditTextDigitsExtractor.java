/*
 * Validates a date field: invoked with an EditText, it passes the field's current text to
 * AppUtilsKt.isValidDate and returns that result; callers share the single INSTANCE.
 */
package app.crm.ui;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;

public final class EditTextDigitsExtractor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EditTextDigitsExtractor INSTANCE = new EditTextDigitsExtractor();

    public EditTextDigitsExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        return AppUtilsKt.isValidDate(editText.getText().toString());
    }
}
