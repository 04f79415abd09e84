/*
 * Adapts an EditText to the form framework, with the widget's current text as the field value and
 * errors shown on the widget through ErrorMessageUpdater. Each add-rule helper builds a rule,
 * registers it through addAssertion and returns it so the caller can configure it further.
 */
package app.form;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class EditTextField extends FormField<EditTextField, EditText, CharSequence> {

    @Override
    public final FieldValue<CharSequence> obtainValue(int id, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        // When getText yields null, no FieldValue is built and null is returned instead.
        Editable text = view.getText();
        if (!(text instanceof CharSequence)) {
            text = null;
        }
        return text != null ? new FieldValue<>(id, name, text) : null;
    }

    public EditTextField(FormBuilder form, EditText editText, String formName) {
        super(form, editText, formName);
        // Shows the first validation error on this EditText, and clears the error when the list is
        // empty.
        errorHandler = new ErrorMessageUpdater(editText);
    }

    public final TextRule<EditText> addTextRule(String description, Function1<? super EditText, Boolean> predicate) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(description, "description");
        TextRule<EditText> rule = new TextRule<>(description, predicate);
        addAssertion(rule);
        return rule;
    }

    public final RequiredRule addRequiredRule() {
        RequiredRule assertion = new RequiredRule();
        addAssertion(assertion);
        return assertion;
    }

    public final LengthRule addLengthRule() {
        LengthRule lengthRule = new LengthRule();
        addAssertion(lengthRule);
        return lengthRule;
    }

    public final EmailRule addEmailRule() {
        EmailRule emailRule = new EmailRule();
        addAssertion(emailRule);
        return emailRule;
    }
}
