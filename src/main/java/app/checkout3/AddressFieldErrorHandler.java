/*
 * Shows a validation error on the neighborhood field and scrolls the card-info scroll view so that
 * field is visible. invoke receives the EditText and its error list, and topWithin works out the
 * field's vertical offset inside the scroll view.
 */
package app.checkout3;

import app.form.Validation;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AddressFieldErrorHandler extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet this$0;

    public AddressFieldErrorHandler(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(2);
        this.this$0 = onlinePaymentFormSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The EditText argument is used only by the isValid check. The error is always written to
        // neighborhoodEditText, whichever field was passed in.
        EditText editText = (EditText) o;
        List errors = (List) o1;
        // On failure the first error is shown on neighborhoodEditText, and the scroll view moves to that
        // field's top so the error is on screen.
        if (!Validation.isValid(editText, "$noName_0", errors, "errors")) {
            // CollectionsKt.first throws NoSuchElementException on an empty list, so this line
            // depends on isValid returning false only when errors has at least one entry.
            this.this$0.getBinding().neighborhoodEditText.setError(((app.form.FormError) CollectionsKt.first(errors)).message);
            this.this$0.getBinding().cardInfoScrollView.smoothScrollTo(0, topWithin(this.this$0.getBinding().neighborhoodEditText, this.this$0.getBinding().cardInfoScrollView));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sums getTop() from the view up through each parent until it reaches ancestor. Example: a
     * field 40px down in a container that sits 300px down in the scroll view gives 340. If
     * ancestor is never reached, the loop goes to the root and the offsets of every level are
     * added.
     */
    private static int topWithin(View view, View ancestor) {
        int top = 0;
        View current = view;
        while (current != null && current != ancestor) {
            top += current.getTop();
            // A parent that is not a View, such as the view root, ends the walk.
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
