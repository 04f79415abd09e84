/*
 * Error callback for a form field. It receives the field and its list of FormErrors, but always
 * writes to the sheet's CVV EditText rather than to the field passed in, then scrolls the
 * card-info view to the expiry/CVV container.
 */
package app.checkout3;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import app.form.FormError;

import java.util.List;

public final class ErrorDisplayHandler extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet fragment;

    public ErrorDisplayHandler(OnlinePaymentFormSheet cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj2;
        // Shows the first error on the field and scrolls to it
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EditText) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        // With an empty list nothing changes, so an error already shown on the CVV field stays
        // visible.
        if (!list.isEmpty()) {
            this.fragment.getBinding().cvvEditText.setError(((FormError) CollectionsKt.first(list)).message);
            // The target is the container's top edge inside its parent, with x held at 0, so only
            // vertical scrolling happens.
            this.fragment.getBinding().cardInfoScrollView.smoothScrollTo(0, this.fragment.getBinding().expirationDateCvvContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
