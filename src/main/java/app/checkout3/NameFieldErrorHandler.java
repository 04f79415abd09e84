package app.checkout3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.DialogFormBinding;
import bf.p;
import cf.i_2;
import g3.b;
import java.util.List;
import re.k_2;

public final class NameFieldErrorHandler extends i_2 implements p {
    public final PersonalInfoBottomSheet owner;

    @Override
    public final Object d(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        b.k(editText, "$noName_0");
        b.k(errors, "errors");
        // An empty error list changes nothing, so an earlier error text stays on memoInput. A
        // non-empty list sets one error's message. A missing binding throws.
        if (!errors.isEmpty()) {
            DialogFormBinding dialogFormBinding = owner.binding;
            if (dialogFormBinding != null) {
                ((TextInputEditText) dialogFormBinding.memoInput).setError(((h2.a) se.i_2.n1(errors)).c);
            } else {
                b.y("binding");
                throw null;
            }
        }
        return k_2.a;
    }

    public NameFieldErrorHandler(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(2);
        owner = personalInfoBottomSheet;
    }
}
