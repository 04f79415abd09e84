/*
 * Success side of a mixes request: reads the "mixes" array from the response object, parses it
 * with the Mix companion and passes the list with a null error to the wrapped callback. No
 * exception is handled here: any failure, a checked JSONException included, leaves invoke through
 * rethrowUnchecked, and the callback is not called.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesJsonCallback2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonCallback2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson json = (FuelJson) o;
            Intrinsics.checkNotNullParameter(json, "it");
            JSONObject responseJson = json.obj();
            Mix.Companion companion = Mix.Companion;
            JSONArray unpacked = responseJson.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(unpacked, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> mixes = companion.parseList(unpacked);
            this.callback.invoke(mixes, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw here only tells the compiler that this
            // branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as JSONException escape invoke unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
