package app.form;

import android.text.Editable;

import bf.a;

import cf.i_2;

import if_.o_2;

public final class NotEmptyCheck extends i_2 implements a {
    public final EditTextField view;

    public NotEmptyCheck(EditTextField editTextField) {
        super(0);
        this.view = editTextField;
    }

    @Override
    public final Object a() {
        Editable text = view.g.getText();
        g3.b.g(text, "view.text");
        // Passes only when o_2.V0 of the current text leaves at least one character.
        return o_2.V0(text).length() > 0;
    }
}
