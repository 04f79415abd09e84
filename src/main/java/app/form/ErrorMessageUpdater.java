package app.form;

import android.widget.EditText;
import android.widget.TextView;

import bf.p;

import cf.i_2;

import java.util.List;

import re.k_2;

public final class ErrorMessageUpdater extends i_2 implements p {
    public final EditText editText;

    public ErrorMessageUpdater(EditText editText) {
        super(2);
        this.editText = editText;
    }

    @Override
    public final Object d(Object fieldView, Object errorList) {
        // The first argument is only null-checked. Errors always go to the EditText given at
        // construction.
        EditText unusedView = (EditText) fieldView;
        List errors = (List) errorList;
        g3.b.l(unusedView, "<anonymous parameter 0>");
        g3.b.l(errors, "errors");
        TextView view = this.editText;
        h2.a error = (h2.a) se.i_2.o1(errors);
        // Passing null to setError clears any error already shown.
        view.setError(error != null ? error.c : null);
        return k_2.a;
    }
}
