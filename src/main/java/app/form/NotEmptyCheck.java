package app.form;

import android.text.Editable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import if_.o_2;

public final class NotEmptyCheck extends Lambda implements Function0 {
    public final EditTextField view;

    public NotEmptyCheck(EditTextField editTextField) {
        super(0);
        this.view = editTextField;
    }

    @Override
    public final Object invoke() {
        Editable text = view.g.getText();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(text, "view.text");
        // Passes only when o_2.V0 of the current text leaves at least one character.
        return o_2.V0(text).length() > 0;
    }
}
