/*
 * Two-argument callback taking a field and its list of form errors. When Validation.isValid
 * reports the field invalid, the first error's message is shown on the sheet's name input and the
 * card scroll view moves to the name layout.
 */
package app.checkout3;

import android.widget.EditText;

import app.form.FormError;
import app.form.Validation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InvalidFieldHandler extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet sheet;

    @Override
    public final Object invoke(Object field, Object errors) {
        EditText editText = (EditText) field;
        List errorList = (List) errors;
        if (!Validation.isValid(editText, "$noName_0", errorList, "errors")) {
            // first throws on an empty list.
            sheet.getBinding().nameEditText.setError(((FormError) CollectionsKt.first(errorList)).message);
            sheet.getBinding().cardInfoScrollView.smoothScrollTo(0, sheet.getBinding().nameTextLayout.getTop());
        }
        return Unit.INSTANCE;
    }

    public InvalidFieldHandler(OnlinePaymentFormSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
