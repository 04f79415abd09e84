package app.form;

import android.text.Editable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class NotEmptyCheck extends Lambda implements Function0 {
    public final EditTextField view;

    public NotEmptyCheck(EditTextField editTextField) {
        super(0);
        this.view = editTextField;
    }

    @Override
    public final Object invoke() {
        Editable text = view.view.getText();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(text, "view.text");
        // Passes only when StringsKt.trim of the current text leaves at least one character.
        return StringsKt.trim(text).length() > 0;
    }
}
