/*
 * Success handler that reads the mixes array straight from the response's JSON object, parses it
 * into Mix objects, and reports them with a null message. Unlike MixesArrayCallback it calls
 * it.obj().getJSONArray directly, which throws when the key is missing or not an array. The catch
 * block rethrows any throwable unchanged through sneakyThrow, so whatever went wrong reaches the
 * caller as the original exception.
 */
package app.api;

import com.caltanor.core.products.model.Mix;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MixesJsonCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        // Everything, including the null-parameter check, runs inside the try, so every failure
        // leaves through the same rethrow.
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject responseJSON = it.obj();
            Mix.Companion parser = Mix.Companion;
            JSONArray mixesArray = responseJSON.getJSONArray("mixes");
            // The parser's result must be non-null here, or the callback is never reached.
            Intrinsics.checkNotNullExpressionValue(mixesArray, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> mixes = parser.parseList(mixesArray);
            this.callback.invoke(mixes, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MixesJsonCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The declared RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
