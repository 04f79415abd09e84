package app.helpers;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Shared formatting and parsing helpers: prices in reais, CPF checks and JSON reads.
 */
public final class ApiHelpers {

    private static final Locale BRAZIL = new Locale("pt", "BR");

    private ApiHelpers() {
    }

    /** The currency symbol shown in front of prices. */
    public static String currencySymbol() {
        return "R$";
    }

    /** A price in reais, e.g. 1234.5 gives "R$ 1.234,50"; null counts as zero. */
    public static String formatPrice(Double value) {
        return currencySymbol() + " " + String.format(BRAZIL, "%,.2f", value == null ? 0.0 : value);
    }

    /** Sets the size, in sp, of the first occurrence of part in the view's text. */
    public static void styleText(TextView textView, String part, int sizeSp) {
        CharSequence text = textView.getText();
        int start = text == null || part == null ? -1 : text.toString().indexOf(part);
        if (start < 0 || part.length() == 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** The string under key, or null when the key is missing or null. */
    public static String getString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /** Whether cpf is 11 digits, not all equal, with valid check digits. */
    public static boolean isValidCpf(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
            return false;
        }
        for (int check = 9; check <= 10; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                sum += (cpf.charAt(i) - '0') * (check + 1 - i);
            }
            int digit = (sum * 10) % 11 % 10;
            if (digit != cpf.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }
}
