/*
 * Collects the "name" string of each object in the response's "users" array into a new list, in
 * array order, and reports it with a null message. Any JSON error aborts the loop and propagates
 * through sneakyThrow before the callback is called.
 */
package app.api.mock;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

public final class UserNamesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit> callback;

    public UserNamesResponseHandler(kotlin.jvm.functions.Function2<? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            FuelJson it = (FuelJson) p1;
            JSONArray users = ResponseJsonUtils.getJsonArray(it, "it", "users");
            ArrayList<String> names = new ArrayList<>();
            int length = users.length();
            int index;
            // The guard keeps the do-while from reading index 0 of an empty array; an empty array
            // yields an empty list.
            if (length > 0) {
                int next = 0;

                do {
                    // index takes the old value of next; for users [{"name":"x"},{"name":"y"}] the
                    // loop runs with index 0 then 1 and stops when next reaches 2.
                    index = next++;
                    JSONObject userJson = users.getJSONObject(index);
                    // Throws JSONException when an object has no "name" key.
                    String name = userJson.getString("name");
                    String expression = "userJson.getString(\"name\")";
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, expression);
                    names.add(name);
                }
                while (next < length);
            }

            this.callback.invoke(names, (String) null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T performs no check, so the throwable propagates as is.
        throw (T) thrown;
    }
}
