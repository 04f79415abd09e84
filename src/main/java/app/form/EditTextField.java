package app.form;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import h2.c_2;
import h2.d;

public final class EditTextField extends c_2<EditTextField, EditText, CharSequence> {

    @Override
    public final h2.b<CharSequence> c(int id, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        Editable text = g.getText();
        // Editable already extends CharSequence, so this only turns a null text into null.
        if (!(text instanceof CharSequence)) {
            text = null;
        }
        // With no text, null is returned rather than an entry.
        return text != null ? new d(id, name, text) : null;
    }

    public EditTextField(e2.a form, EditText editText, String formName) {
        super(form, editText, formName);
        // Errors for this field are set on this same EditText through setError.
        e = new ErrorMessageUpdater(editText);
    }

    /**
     * The rule is registered on the field and returned, so the caller can keep configuring it.
     */
    public final f2.b<EditText> addTextRule(String description, Function1<? super EditText, Boolean> predicate) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(description, "description");
        f2.b<EditText> rule = new f2.b<>(description, predicate);
        a(rule);
        return rule;
    }

    public final g2.a addRequiredRule() {
        g2.a assertion = new g2.a();
        a(assertion);
        return assertion;
    }

    public final g2.c_2 addLengthRule() {
        g2.c_2 assertion = new g2.c_2();
        a(assertion);
        return assertion;
    }

    public final g2.b addPatternRule() {
        g2.b phoneNumberRule = new g2.b();
        a(phoneNumberRule);
        return phoneNumberRule;
    }
}
