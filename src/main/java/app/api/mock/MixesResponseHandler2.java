/*
 * Parses the mixes array straight from the response's top-level JSON object and passes it to a
 * list-and-message callback with a null message. It reads the key itself instead of going through
 * ResponseJsonUtils. Any throwable from reading or parsing is rethrown unchanged rather than
 * reported through the callback.
 */
package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MixesResponseHandler2 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResponseHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        try {
            Intrinsics.checkNotNullParameter(response, "it");
            Mix.Companion companion = Mix.Companion;
            // org.json throws if "mixes" is absent or not an array, so the callback is skipped in
            // that case.
            JSONArray jsonArray = response.obj().getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "responseJSON.getJSONArray(\"mixes\")");
            this.callback.invoke(companion.parseList(jsonArray), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type lets the original throwable propagate unwrapped;
        // the method never returns normally.
        throw (T) thrown;
    }
}
