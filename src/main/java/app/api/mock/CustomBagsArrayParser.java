package app.api.mock;

import a7.ResponseJsonUtils;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import org.json.JSONArray;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import g3.Intrinsics;
import g5.ApiResponse;
import re.Unit;

/**
 * Success handler for custom bags. It parses the "custom_bags" array and reports the list with a
 * null error string.
 */
public final class CustomBagsArrayParser extends Lambda implements Function1<ApiResponse, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsArrayParser(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiResponse response) {
        Function2<List<CustomBag>, String, Unit> callback = this.callback;
        CustomBag.Companion companion = CustomBag.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "custom_bags");
        // Throws before the callback runs if the helper yields no array.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "customBagsJson");
        callback.invoke(companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
