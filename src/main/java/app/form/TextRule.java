package app.form;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A rule given as a description and a predicate on the view. */
public final class TextRule<V extends View> extends FormRule<V> {
    public final Function1<? super V, Boolean> predicate;

    public TextRule(String description, Function1<? super V, Boolean> predicate) {
        this.message = description;
        this.predicate = predicate;
    }

    @Override
    public boolean isValid(V view) {
        return predicate.invoke(view);
    }

    @Override
    public String defaultMessage() {
        return message;
    }
}
