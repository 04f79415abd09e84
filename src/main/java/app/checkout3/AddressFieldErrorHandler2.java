package app.checkout3;

import android.widget.EditText;

import bf.p;
import cf.i_2;
import g3.b;
import java.util.List;
import re.k_2;

// errores del campo dirección -> muestra el error y hace scroll hasta la sección
public final class AddressFieldErrorHandler2 extends i_2 implements p {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object d(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        b.k(editText, "$noName_0");
        b.k(errors, "errors");
        // An empty list does nothing. getTop is relative to the section's parent, so the scroll
        // lands right only while addressSection sits directly in the scroll content.
        if (!errors.isEmpty()) {
            owner.getBinding().addressInput.setError(((h2.a) se.i_2.n1(errors)).c);
            owner.getBinding().scrollView.smoothScrollTo(0, owner.getBinding().addressSection.getTop());
        }
        return k_2.a;
    }

    public AddressFieldErrorHandler2(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(2);
        owner = onlinePaymentFormSheet;
    }
}
