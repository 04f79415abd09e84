/*
 * Turns the "mixes" array from a JSON response into a list of Mix objects through the companion's
 * parseList. The list goes to a list-and-message callback with null as the message.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MixesJsonArrayParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonArrayParser(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        Function2<List<Mix>, String, Unit> callback = this.callback;
        Mix.Companion companion = Mix.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "mixes");
        // Throws a NullPointerException if the array is null, which skips both parsing and the
        // callback.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "mixesJSON");
        callback.invoke(companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
