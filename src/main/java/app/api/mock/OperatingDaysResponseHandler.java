package app.api.mock;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses "operating_times" from the response's JSON object into operating days and reports them
 * with a null second argument.
 */
public final class OperatingDaysResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<OperatingDay>, String, re.k_2> callback;

    public OperatingDaysResponseHandler(bf.p<? super List<OperatingDay>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<OperatingDay>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        try {
            g5.a it = (g5.a) p1;
            g3.b.k(it, "it");
            JSONObject object = it.b();
            OperatingDay.ScheduleHelper helper = OperatingDay.Companion;
            String key = "operating_times";
            // getJSONArray throws JSONException when the key is missing or not an array. The
            // callback is then never called.
            JSONArray json = object.getJSONArray(key);
            String expression = "json.getJSONArray(\"operating_times\")";
            g3.b.j(json, expression);
            List<OperatingDay> days = helper.parse(json);
            this.callback.d(days, null);
            return re.k_2.a;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so JSONException escapes f without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
