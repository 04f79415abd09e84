/*
 * Pulls the "operating_times" array out of the JSON response object, turns it into OperatingDay
 * values with OperatingDay.Companion.parse, and passes them to the callback with a null message.
 * Anything thrown along the way leaves invoke through sneakyThrow, including a JSONException from
 * a missing key, and the callback is then not called.
 */
package app.api.mock;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OperatingDaysResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit> callback;

    public OperatingDaysResponseHandler(kotlin.jvm.functions.Function2<? super List<OperatingDay>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            FuelJson it = (FuelJson) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // obj() yields the response body as a JSONObject.
            JSONObject object = it.obj();
            OperatingDay.Companion helper = OperatingDay.Companion;
            String key = "operating_times";
            // org.json throws JSONException if the key is absent or its value is not an array.
            JSONArray json = object.getJSONArray(key);
            // Only the text used in the null-check message; it is not evaluated.
            String expression = "json.getJSONArray(\"operating_times\")";
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, expression);
            List<OperatingDay> days = helper.parse(json);
            // The message is null on this success path.
            this.callback.invoke(days, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so JSONException escapes invoke without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it neither checks nor wraps; the throwable itself
        // propagates.
        throw (T) thrown;
    }
}
