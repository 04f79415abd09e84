/*
 * Reads weekday, time_interval and send_time from a JSON response and passes them to the callback
 * with a null error. A value of the wrong type becomes null, but a missing key throws and is
 * rethrown unchanged.
 */
package app.api.mock;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ScheduleParser extends Lambda implements Function1 {

    public final Function4<Integer, Integer, String, String, Unit> callback;

    public ScheduleParser(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback2) {
        super(1);
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson response = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject json = response.obj();
            // get throws a JSONException when the key is absent. A present value of another type
            // becomes null through the instanceof check, so a weekday of 3 arrives as 3, while the
            // string "3" arrives as null.
            Object any = json.get("weekday");
            Integer num = null;
            Integer num2 = any instanceof Integer ? (Integer) any : null;
            Object obj1 = json.get("time_interval");
            // time_interval follows the same rule: a number parsed as Integer passes, and anything
            // else becomes null.
            Integer num3 = obj1 instanceof Integer ? (Integer) obj1 : null;
            Object obj2 = json.get("send_time");
            // send_time must be a JSON string, and a number here becomes null.
            String str = obj2 instanceof String ? (String) obj2 : null;
            Function4<Integer, Integer, String, String, Unit> callback2 = this.callback;
            if (num2 != null) {
                num = num2;
            }
            // The arguments go in the order weekday, time_interval, send_time, then the null
            // error.
            callback2.invoke(num, num3, str, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
