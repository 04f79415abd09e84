package app.form;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A check on a field's view; {@code message} is the error shown when it fails. */
public abstract class FormRule<V extends View> {
    public String message;
    Function0<Boolean> condition;

    public abstract boolean isValid(V view);

    public abstract String defaultMessage();
}
