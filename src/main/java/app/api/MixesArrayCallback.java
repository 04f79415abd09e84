/*
 * Success handler that reads the mixes array from a JSON response with ResponseJsonUtils, parses
 * it into Mix objects, and reports them with a null message.
 */
package app.api;

import app.util.ResponseJsonUtils;
import com.caltanor.core.products.model.Mix;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONArray;

public final class MixesArrayCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        JSONArray mixesJSON = ResponseJsonUtils.getJsonArray(it, "it", "mixes");
        // If getJsonArray returned null this check throws, so parseList and the callback are both
        // skipped.
        Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        List<Mix> mixes = Mix.Companion.parseList(mixesJSON);
        // A null message marks this as the success path.
        this.callback.invoke(mixes, null);
        return Unit.INSTANCE;
    }

    public MixesArrayCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
