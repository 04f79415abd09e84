package app.checkout3;

import android.widget.EditText;

import bf.l_2;
import cf.i_2;
import g3.b;

public final class CardNumberLengthValidator extends i_2 implements l_2 {
    public static final CardNumberLengthValidator INSTANCE = new CardNumberLengthValidator();

    @Override
    public final Object f(Object obj) {
        EditText editText = (EditText) obj;
        b.k(editText, "it");
        // Counts raw characters, so any spaces or separators left in the text change the length.
        // Only exactly 16 passes.
        return Boolean.valueOf(editText.getText().length() == 16);
    }

    public CardNumberLengthValidator() {
        super(1);
    }
}
