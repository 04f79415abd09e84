package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;

import java.util.List;

public final class CardFieldErrorHandler2 extends cf.i_2 implements bf.p {
    public final AddressBottomSheet fragment;

    public CardFieldErrorHandler2(AddressBottomSheet addressBottomSheet) {
        super(2);
        this.fragment = addressBottomSheet;
    }

    /**
     * Puts an error text from the list on the address form's errorInput. The binding must already
     * be set, or this ends in a throw. Unlike ErrorDisplayHandler2, nothing is scrolled.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        if (!a6.a.r(editText, "$noName_0", list, "errors")) {
            AddressFormBinding addressFormBinding = this.fragment.binding;
            if (addressFormBinding != null) {
                ((EditText) addressFormBinding.errorInput).setError(((h2.a) se.i_2.n1(list)).c);
            } else {
                g3.b.y("binding");
                throw null;
            }
        }
        return re.k_2.a;
    }
}
