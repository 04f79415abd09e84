package app.crm.ui;

import android.widget.EditText;

import app.network.auth.AppUtilsKt;

public final class EditTextDigitsExtractor extends cf.i_2 implements bf.l_2 {
    public static final EditTextDigitsExtractor INSTANCE = new EditTextDigitsExtractor();

    public EditTextDigitsExtractor() {
        super(1);
    }

    /**
     * Returns the result of isValidDate on the field's current text. No digits are extracted here.
     */
    @Override
    public final Object f(Object obj) {
        EditText editText = (EditText) obj;
        g3.b.k(editText, "it");
        return AppUtilsKt.isValidDate(editText.getText().toString());
    }
}
