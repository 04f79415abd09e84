package app.checkout3;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import field.FormError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for card details. It shows the first error on cardDetailInputLayout and scrolls
 * to cardDetailContainer's top.
 */
public final class CardFieldErrorHandlerAlt extends Lambda implements Function2 {
    public final CardPaymentFragment owner;

    public CardFieldErrorHandlerAlt(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.owner = cardPaymentFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // Nothing happens unless isEmptyChecked reports the error list as non-empty.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            this.owner.onPaymentSelected().cardDetailInputLayout.setError(((FormError) CollectionsKt.first(errors)).description);
            this.owner.onPaymentSelected().scrollView.smoothScrollTo(0, this.owner.onPaymentSelected().cardDetailContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
