package app.util;

import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads parts of JSON response bodies; also small string and QR format helpers.
 */
public final class ResponseJsonUtils {

    private ResponseJsonUtils() {
    }

    /**
     * The array under key in the response's JSON object. Throws when json is null (paramName names
     * it in the message) or when the key is missing or not an array.
     */
    public static JSONArray getJsonArray(FuelJson json, String paramName, String key) {
        if (json == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        try {
            return json.obj().getJSONArray(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends the parts to builder and returns its text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The name of a QR error correction level from its two format bits: 0 M, 1 L, 2 H, 3 Q. */
    public static String fromBits(int bits) {
        if (bits < 0 || bits > 3) {
            throw new IllegalArgumentException();
        }
        return new String[]{"M", "L", "H", "Q"}[bits];
    }
}
