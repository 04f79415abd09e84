/*
 * Parses a successful mixes response: it reads the top-level JSON object, takes its "mixes" array,
 * converts it with the Mix companion parser and calls the two-argument callback with a null
 * message. Exceptions from parsing are rethrown unchanged instead of being reported through the
 * callback.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MixesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesResponseHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FuelJson argument fails this cast before parsing starts.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        try {
            JSONObject json = apiResponse.obj();
            Mix.Companion mixParser = Mix.Companion;
            // getJSONArray throws JSONException when "mixes" is missing or not an array, so the
            // callback is not invoked in that case.
            JSONArray mixesJson = json.getJSONArray("mixes");
            this.$callback.invoke(mixParser.parseList(mixesJson), null);
        } catch (Throwable thrown) {
            // The exception leaves the handler as is; nothing here turns it into a callback
            // message.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
