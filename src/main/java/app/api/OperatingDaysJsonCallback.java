/*
 * Success side of an operating-times request: the "operating_times" array is read from the
 * response object, parsed through the OperatingDay companion's parse method and delivered as a
 * list with a null error. There is no failure call here; any exception, including a checked
 * JSONException from a missing key or one that is not an array, propagates out of invoke, and the
 * callback is never reached.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OperatingDaysJsonCallback extends Lambda implements Function1 {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDaysJsonCallback(Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson response = (FuelJson) o;
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject json = response.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            JSONArray unpacked = json.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(unpacked, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> timesList = companion.parse(unpacked);
            this.callback.invoke(timesList, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws; writing throw in front of it keeps the compiler from
            // requiring a return value on this path.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as JSONException escape invoke unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
