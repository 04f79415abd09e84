/*
 * Success branch for a flipbook request: it pulls the array stored under "flipbooks" from the JSON
 * reply, parses it with Flipbook's companion and passes the resulting list to the callback with a
 * null error.
 */
package app.api;

import app.util.ResponseJsonUtils;

import com.caltanor.core.model.Flipbook;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbooksParser extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksParser(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        JSONArray flipbooksJson = ResponseJsonUtils.getJsonArray((FuelJson) value, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // Throws if the helper returned null, before parsing starts, so the callback is skipped
        // when the array cannot be read.
        Intrinsics.checkNotNullExpressionValue(flipbooksJson, "flipbooksJson");
        List<Flipbook> flipbooks = companion.parseList(flipbooksJson);
        this.callback.invoke(flipbooks, null);
        return Unit.INSTANCE;
    }
}
