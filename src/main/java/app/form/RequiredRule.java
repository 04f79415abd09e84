package app.form;

import android.widget.EditText;

/** The field's text must not be empty. */
public final class RequiredRule extends FormRule<EditText> {
    @Override
    public boolean isValid(EditText view) {
        return view.getText() != null && view.getText().length() > 0;
    }

    @Override
    public String defaultMessage() {
        return "Campo obrigatório";
    }
}
