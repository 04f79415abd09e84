package app.checkout3;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.form.FormError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the card field. It shows only the first error's description on
 * numberEditText and scrolls the scroll view to that field's top.
 */
public final class CardFieldErrorHandler extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet owner;

    public CardFieldErrorHandler(OnlinePaymentFormSheet owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // Nothing happens unless isEmpty reports the error list as non-empty.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            this.owner.getBinding().numberEditText.setError(((FormError) CollectionsKt.first(errors)).message);
            this.owner.getBinding().cardInfoScrollView.smoothScrollTo(0, this.owner.getBinding().numberEditText.getTop());
        }
        return Unit.INSTANCE;
    }
}
