package app.checkout3;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.form.FormError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for card details. It shows the first error on expirationDateEditText and
 * scrolls to expirationDateCvvContainer's top.
 */
public final class CardFieldErrorHandlerAlt extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet owner;

    public CardFieldErrorHandlerAlt(OnlinePaymentFormSheet owner) {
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
            this.owner.getBinding().expirationDateEditText.setError(((FormError) CollectionsKt.first(errors)).message);
            this.owner.getBinding().cardInfoScrollView.smoothScrollTo(0, this.owner.getBinding().expirationDateCvvContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
