/*
 * Passes only when the field's whole text matches Patterns.EMAIL_ADDRESS; null text fails, and so
 * does empty text.
 */
package app.form;

import android.util.Patterns;
import android.widget.EditText;

/** The field's text must be an e-mail address. */
public final class EmailRule extends FormRule<EditText> {
    @Override
    public boolean isValid(EditText view) {
        CharSequence text = view.getText();
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    @Override
    public String defaultMessage() {
        return "Email inválido";
    }
}
