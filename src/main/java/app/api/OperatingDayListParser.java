/*
 * Parses a successful operating-day response into days plus the server's message, and passes both
 * to the callback with null error text. Parse failures are rethrown to the caller rather than
 * reported.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.ApiHelpers;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OperatingDayListParser extends Lambda implements Function1 {

    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDayListParser(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            FuelJson resp = (FuelJson) p;
            JSONObject json = resp.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // A missing or non-array "operating_times" key throws JSONException, which skips the
            // callback.
            JSONArray operatingTimes = json.getJSONArray("operating_times");
            List<OperatingDay> operatingDays = companion.parse(operatingTimes);
            String message = ApiHelpers.getString(json, "message");
            // The third argument is the error slot; OperatingDayErrorHandler fills it on failure.
            callback.invoke(operatingDays, message, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so the throwable goes through rethrow; the
            // throw keyword here is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
