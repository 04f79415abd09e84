/*
 * Reads the missing-item options array from a JSON response and gives the parsed list to a
 * list-and-message callback with a null message. The array is found under "missing_items_options".
 * Unlike the other array parsers here, the whole array goes to the companion's parse method rather
 * than parseList.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MissingItemOptionsArrayParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemOptionsArrayParser(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        Function2<List<MissingItemOption>, String, Unit> callback = this.callback;
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "missing_items_options");
        // Throws a NullPointerException when the lookup returns null, so parse never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "customBagsJson");
        callback.invoke(companion.parse(jsonArray), null);
        return Unit.INSTANCE;
    }
}
