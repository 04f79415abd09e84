package app.api.mock;

import a7.ResponseJsonUtils;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

import org.json.JSONArray;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import g3.Intrinsics;
import g5.ApiResponse;
import re.Unit;

/**
 * Success handler for missing-item options, read from the "missing_items_options" key. The result
 * goes out with a null error string.
 */
public final class MissingItemOptionsArrayParser extends Lambda implements Function1<ApiResponse, Unit> {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemOptionsArrayParser(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiResponse response) {
        Function2<List<MissingItemOption>, String, Unit> callback = this.callback;
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "missing_items_options");
        Intrinsics.checkNotNullExpressionValue(jsonArray, "customBagsJson");
        // This type is parsed with parse, not parseList, and the result goes straight into the
        // list argument.
        callback.invoke(companion.parse(jsonArray), null);
        return Unit.INSTANCE;
    }
}
