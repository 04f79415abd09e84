/*
 * Reads "weekday", "time_interval" and "send_time" from the root JSON object and passes them to
 * the four-argument callback with a null message. A value is kept only if it has the expected
 * type; otherwise it becomes null.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class DeliverySlotHandler extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> $callback;

    public DeliverySlotHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function4<Integer, Integer, String, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject apiResponse = it.obj();
            // JSONObject.get throws when a key is absent, so all three keys must be present even
            // if their values turn out unusable.
            Object obj = apiResponse.get("weekday");
            // For example, "weekday": 3 is kept as 3, while "weekday": "3" or a JSON null becomes
            // a null Integer.
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            Integer weekday = (Integer) obj;
            Object obj2 = apiResponse.get("time_interval");
            if (!(obj2 instanceof Integer)) {
                obj2 = null;
            }
            Integer timeInterval = (Integer) obj2;
            Object obj3 = apiResponse.get("send_time");
            String sendTime = (String)(obj3 instanceof String ? obj3 : null);
            this.$callback.invoke(weekday, timeInterval, sendTime, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
