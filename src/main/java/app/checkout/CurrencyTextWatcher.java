/*
 * Reformats an EditText as a pt-BR currency amount on every edit, treating the typed digits as
 * cents. After each change it strips symbols and separators, divides the remaining digits by 100,
 * writes back the formatted amount and moves the cursor to the end. The watcher detaches itself
 * while it writes, so its own setText does not fire it again.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyTextWatcher implements TextWatcher {

    /**
     * Weak so the watcher does not keep the view alive. Once the view has been collected,
     * afterTextChanged returns at once.
     */
    public WeakReference<EditText> editTextRef;

    public CurrencyTextWatcher(EditText editTextRef) {
        this.editTextRef = new WeakReference<>(editTextRef);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        WeakReference<EditText> reference = this.editTextRef;
        EditText editText = reference == null ? null : reference.get();
        if (editText == null) {
            return;
        }
        String inputText = editable.toString();
        // An empty field is left as it is, and the listener is neither removed nor re-added.
        if (!(inputText.length() == 0)) {
            EditText editText2 = editText;
            // Removed before any setText below and re-added after it. Without this, setText would
            // call afterTextChanged again on the already formatted text.
            editText2.removeTextChangedListener(this);
            // Strips "R", "$", commas, dots, whitespace matched by \s and the no-break space that
            // the formatter puts after "R$". Any other non-numeric character makes the BigDecimal
            // constructor throw.
            String str = "[R$\\s\\u00A0,.]";
            Pattern nativePattern = Pattern.compile(str);
            Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
            String replacement = "";
            Intrinsics.checkNotNullParameter(inputText, "input");
            Matcher nativeMatcher = nativePattern.matcher(inputText);
            String replaceAll = nativeMatcher.replaceAll(replacement);
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            // Nothing numeric is left, so the field is cleared instead of being parsed.
            if (replaceAll.length() == 0) {
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }
            // Example: typing a 5 into "R$ 123,4" leaves "R$ 123,45"; no wait, typing a 5 into "R$
            // 12,34" gives "R$ 12,345", which cleans to "12345". Scale 2 makes that 12345.00, and
            // dividing by 100 with ROUND_FLOOR keeps scale 2 and gives 123.45. For a digit-only
            // string this division is exact, so the floor mode never has to round.
            BigDecimal parsed = new BigDecimal(replaceAll).setScale(2, 3).divide(new BigDecimal(100), 3);
            Intrinsics.checkNotNullExpressionValue(parsed,
                    "BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)\n            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)");
            String currency = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(parsed);
            Intrinsics.checkNotNullExpressionValue(currency, "getCurrencyInstance(Locale(\"pt\", \"BR\")).format(parsed)");
            // Deleting works the same way. "R$ 123,4" cleans to 1234 cents and is shown as "R$
            // 12,34".
            editText.setText(currency);
            int length = currency.length();
            // Moves the cursor after the last character so that further typing appends digits.
            editText2.setSelection(length);
            editText.addTextChangedListener(this);
        }
    }
}
