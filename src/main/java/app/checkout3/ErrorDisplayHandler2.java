package app.checkout3;

import android.widget.EditText;

import java.util.List;

public final class ErrorDisplayHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePaymentFormSheet fragment;

    public ErrorDisplayHandler2(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(2);
        this.fragment = onlinePaymentFormSheet;
    }

    /**
     * Shows an error text from the list on cvvEditText, then scrolls the form to the top edge of
     * expirationDateCvvContainer so the message is in view.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            this.fragment.getBinding().cvvEditText.setError(((app.form.FormError) kotlin.collections.CollectionsKt.first(list)).message);
            this.fragment.getBinding().cardInfoScrollView.smoothScrollTo(0, this.fragment.getBinding().expirationDateCvvContainer.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
