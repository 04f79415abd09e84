/*
 * Error handler for a payment form field. It puts the first error's message on numberEditText and
 * scrolls cardInfoScrollView so that view's top is in sight.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.form.FormError;

public final class FormErrorScroller extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet outer;

    public FormErrorScroller(OnlinePaymentFormSheet outer) {
        super(2);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText view = (EditText) obj;
        List errors = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            FormError formError = (FormError) CollectionsKt.first(errors);
            outer.getBinding().numberEditText.setError(formError.message);
            // getTop is measured within the view's parent, so the scroll lands on the field only
            // when that parent begins at the top of the scroll content.
            outer.getBinding().cardInfoScrollView.smoothScrollTo(0, outer.getBinding().numberEditText.getTop());
        }
        return Unit.INSTANCE;
    }
}
