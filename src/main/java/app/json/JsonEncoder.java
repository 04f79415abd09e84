package app.json;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: JSON bodies, argument checks, activity starts and string building.
 */
public final class JsonEncoder {

    private JsonEncoder() {
    }

    /** The map as a JSON object string; expression names the call in the null-check message. */
    public static String toJsonString(Map<?, ?> map, String expression) {
        String json = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(json, expression);
        return json;
    }

    /** Null checks of the three arguments of a request callback. */
    public static void checkNotNullParameters(Object first, String firstName, Object second, String secondName,
                                              Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /** Starts activityClass with the intent flags. */
    public static void startActivityWithFlags(Context context, Class<?> activityClass, int flags) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /** A builder holding first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Appends text and suffix to builder and returns the result. */
    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
