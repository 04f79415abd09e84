package app.helpers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import caltanor.fgl.com.douglas.R;

/**
 * Shared formatting and parsing helpers: prices, dates and times in pt-BR, text spans, CPF/CNPJ and
 * card number checks and JSON reads.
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

    /** A price as read aloud, e.g. 1.99 gives "1 real e 99 centavos" and 2.0 gives "2 reais". */
    public static String formatPriceForReading(double value) {
        long cents = Math.round(Math.abs(value) * 100);
        long reais = cents / 100;
        cents %= 100;
        String centsText = cents + (cents == 1 ? " centavo" : " centavos");
        if (reais == 0 && cents > 0) {
            return centsText;
        }
        String reaisText = reais + (reais == 1 ? " real" : " reais");
        return cents == 0 ? reaisText : reaisText + " e " + centsText;
    }

    /** A percentage with up to two decimals, e.g. 12.5 gives "12,5%"; null counts as zero. */
    public static String formatPercentage(Double value) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(BRAZIL)).format(value == null ? 0.0 : value) + "%";
    }

    /** value with the given number of decimals, rounded half up, e.g. (1.25, 1) gives "1,3". */
    public static String roundTo(double value, int places) {
        return String.format(BRAZIL, "%." + places + "f", value);
    }

    /** A weight in kilograms as shown to the user: "1,5 kg" from 1 kg up, "500 g" below. */
    public static String formatWeight(double weight) {
        return weight >= 1 ? roundTo(weight, 1) + " kg" : (int) (weight * 1000) + " g";
    }

    /** The time of day, e.g. "08:30". */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", BRAZIL).format(date);
    }

    /** The hour of day alone, e.g. "08". */
    public static String formatTimeShort(Date date) {
        return new SimpleDateFormat("HH", BRAZIL).format(date);
    }

    /** The day, e.g. "31/12/2024". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", BRAZIL).format(date);
    }

    /** A date and time as the server reads them, e.g. "2024-12-31T08:30:00-0300". */
    public static String toServerDateString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", BRAZIL).format(date);
    }

    /** Makes the first occurrence of part in the view's text bold. */
    public static void stylePrefix(TextView textView, String part) {
        setSpan(textView, part, new StyleSpan(Typeface.BOLD));
    }

    /** Shows the first occurrence of part in the view's text in color. */
    public static void highlightText(TextView textView, String part, int color) {
        setSpan(textView, part, new ForegroundColorSpan(color));
    }

    /** Makes the parts bold where they occur in the view's text, each searched after the one before. */
    public static void highlightText(TextView textView, List<String> parts) {
        SpannableString spannable = new SpannableString(textView.getText());
        String text = spannable.toString();
        int from = 0;
        for (String part : parts) {
            int start = text.indexOf(part, from);
            if (start >= 0 && part.length() > 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = start + part.length();
            }
        }
        textView.setText(spannable);
    }

    private static void setSpan(TextView textView, String part, Object span) {
        CharSequence text = textView.getText();
        int start = text == null || part == null ? -1 : text.toString().indexOf(part);
        if (start < 0 || part.length() == 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** Strikes through the view's text (an old price) and gives screen readers description instead. */
    public static void setStrikeThroughText(TextView textView, String description) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setContentDescription(description);
    }

    /** The look of a promotion label: bold white text on the app color. */
    public static void applyLabelStyle(TextView label) {
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(ContextCompat.getColor(label.getContext(), R.color.app_color));
    }

    /** Whole years from from to to, e.g. an age from a birth date to today. */
    public static int yearsBetween(Date from, Date to) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        int years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        int endMonth = end.get(Calendar.MONTH);
        int startMonth = start.get(Calendar.MONTH);
        if (endMonth < startMonth || endMonth == startMonth && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }

    /** The JSON object as a map, nested objects as maps, arrays as lists and JSON null as null. */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJsonValue(json.opt(key)));
        }
        return map;
    }

    private static Object fromJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The array under key; throws when it is missing or not an array. */
    public static JSONArray getJsonArray(JSONObject json, String key) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object under key; throws when it is missing or not an object. */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number under key; throws when it is missing or not a number. */
    public static double getDouble(JSONObject json, String key) {
        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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

    /** Whether cnpj is 14 digits, not all equal, with valid check digits. */
    public static boolean isValidCnpj(String cnpj) {
        if (cnpj == null || !cnpj.matches("\\d{14}") || cnpj.chars().distinct().count() == 1) {
            return false;
        }
        for (int check = 12; check <= 13; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                sum += (cnpj.charAt(i) - '0') * ((check - 1 - i) % 8 + 2);
            }
            int digit = sum % 11 < 2 ? 0 : 11 - sum % 11;
            if (digit != cnpj.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }

    /** Whether number is 13 to 19 digits that pass the Luhn check. */
    public static boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
