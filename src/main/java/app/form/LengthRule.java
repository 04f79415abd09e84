/*
 * Checks an EditText's text length against two optional inclusive bounds; either bound can be left
 * null to skip it.
 */
package app.form;

import android.widget.EditText;

/** The field's text length must lie between minLength and maxLength (each optional). */
public final class LengthRule extends FormRule<EditText> {
    public Integer minLength;
    public Integer maxLength;

    public final void setMinLength(int length) {
        minLength = length;
    }

    public final void setMaxLength(int length) {
        maxLength = length;
    }

    @Override
    public boolean isValid(EditText view) {
        int length = view.getText() != null ? view.getText().length() : 0;
        // A null text counts as length 0. For example, with minLength 2 and maxLength 5, lengths 2
        // to 5 pass and lengths 1 and 6 fail.
        return (minLength == null || length >= minLength) && (maxLength == null || length <= maxLength);
    }

    @Override
    public String defaultMessage() {
        return "Tamanho inválido";
    }
}
