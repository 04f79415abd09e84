/*
 * Acts as a Kotlin two-argument function that takes a field view and its error list and sets the
 * error of the EditText given at construction to the first error's message. An empty list clears
 * the error.
 */
package app.form;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ErrorMessageUpdater extends Lambda implements Function2 {
    public final EditText editText;

    public ErrorMessageUpdater(EditText editText) {
        super(2);
        this.editText = editText;
    }

    @Override
    public final Object invoke(Object fieldView, Object errorList) {
        EditText unusedView = (EditText) fieldView;
        List errors = (List) errorList;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unusedView, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errors, "errors");
        // Writes to the stored EditText rather than to the view passed in, which is only
        // null-checked.
        TextView view = this.editText;
        FormError error = (FormError) kotlin.collections.CollectionsKt.firstOrNull(errors);
        // firstOrNull returns null for an empty list, so setError(null) removes any error shown
        // before.
        view.setError(error != null ? error.message : null);
        return Unit.INSTANCE;
    }
}
