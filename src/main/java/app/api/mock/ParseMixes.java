/*
 * Extracts the "mixes" array from a JSON response, parses it with Mix.parseList and passes the
 * list to the callback with a null error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ParseMixes extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public ParseMixes(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson apiResponse = (FuelJson) o;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            // A missing or non-array "mixes" value throws JSONException here. It is rethrown, so
            // the callback is never called with an error.
            JSONArray jsonArray = apiResponse.obj().getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "responseJSON.getJSONArray(\"mixes\")");
            this.$callback.invoke(Mix.Companion.parseList(jsonArray), null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // rethrow never returns. The throw keyword only marks this path as the end of the
            // method.
            throw rethrow(e);
        }
    }

    // Lets the checked exception propagate unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
