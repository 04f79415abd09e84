package app.form;

import java.util.List;

/** The result of validating a form: the errors found and the values of the fields. */
public final class FormContext {
    public final List<FormError> errors;
    public final List<FieldValue<?>> values;

    public FormContext(List<FormError> errors, List<FieldValue<?>> values) {
        this.errors = errors;
        this.values = values;
    }

    public final boolean success() {
        return errors.isEmpty();
    }
}
