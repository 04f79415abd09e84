/*
 * Error handler for the CPF field: it shows the first error's message on cpfEditText and scrolls
 * cardInfoScrollView to the top of cpfTextLayout.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.form.FormError;

public final class NumberErrorHandler extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet outer;

    public NumberErrorHandler(OnlinePaymentFormSheet cardPaymentFragment) {
        super(2);
        this.outer = cardPaymentFragment;
    }

    /**
     * The EditText argument is ignored. With an empty list nothing is updated, so an earlier error
     * message stays shown; when there are several errors only the first is displayed.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            FormError formError = (FormError) CollectionsKt.first(list);
            outer.getBinding().cpfEditText.setError(formError.message);
            // The scroll target is the enclosing text layout rather than the edit text, so the
            // field's label comes into view along with the input.
            outer.getBinding().cardInfoScrollView.smoothScrollTo(0, outer.getBinding().cpfTextLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
