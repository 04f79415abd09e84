package app.checkout3;

import android.widget.EditText;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

// errores del campo dirección -> muestra el error y hace scroll hasta la sección
public final class AddressFieldErrorHandler2 extends Lambda implements Function2 {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "$noName_0");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // An empty list does nothing. getTop is relative to the section's parent, so the scroll
        // lands right only while neighborhoodTextLayout sits directly in the scroll content.
        if (!errors.isEmpty()) {
            owner.getBinding().neighborhoodEditText.setError(((app.form.FormError) kotlin.collections.CollectionsKt.first(errors)).message);
            owner.getBinding().cardInfoScrollView.smoothScrollTo(0, owner.getBinding().neighborhoodTextLayout.getTop());
        }
        return Unit.INSTANCE;
    }

    public AddressFieldErrorHandler2(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(2);
        owner = onlinePaymentFormSheet;
    }
}
