/*
 * Builds a list of custom bags from a JSON response and hands it to a list-and-message callback
 * with a null message. The array sits under the "custom_bags" key and is parsed in one call to the
 * companion's parseList.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class CustomBagsArrayParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsArrayParser(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        Function2<List<CustomBag>, String, Unit> callback = this.callback;
        CustomBag.Companion companion = CustomBag.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "custom_bags");
        // A null array throws a NullPointerException here, so parsing and the callback are skipped
        // rather than fed null.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "customBagsJson");
        callback.invoke(companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
