package app.checkout3;

import android.widget.EditText;

import java.util.List;

import app.form.FormError;
import app.form.Validation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the first error of the card form's CEP field and scrolls the form to it.
 */
public final class CepFieldErrorHandler extends Lambda implements Function2 {
    /**
     * The form sheet whose binding supplies the CEP field, its layout and the scroll view.
     */
    public final OnlinePaymentFormSheet host;

    public CepFieldErrorHandler(OnlinePaymentFormSheet sheet) {
        super(2);
        this.host = sheet;
    }

    @Override
    public final Object invoke(Object view, Object errors) {
        EditText text = (EditText) view;
        List list = (List) errors;
        // Only an invalid result changes the views; a valid one leaves them as they are.
        if (!Validation.isValid(text, "$noName_0", list, "errors")) {
            // Only the first error in the list is shown on the CEP field.
            host.getBinding().cepEditText.setError(((FormError) CollectionsKt.first(list)).message);
            // The form scrolls vertically so the top of the CEP layout comes into view; x stays 0.
            host.getBinding().cardInfoScrollView.smoothScrollTo(0, host.getBinding().cepTextLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
