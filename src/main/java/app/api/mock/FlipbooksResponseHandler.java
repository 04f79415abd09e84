/*
 * Pulls the "flipbooks" array out of a JSON response with ResponseJsonUtils.getJsonArray and turns
 * it into Flipbook models with Flipbook.Companion.parseList. The list goes to a two-slot callback,
 * with the error slot set to null.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbooksResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksResponseHandler(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray flipbooksJson = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        // A null array from the helper throws here, so on this path the callback only receives a
        // parsed list.
        Intrinsics.checkNotNullExpressionValue(flipbooksJson, "flipbooksJson");
        List<Flipbook> flipbooks = companion.parseList(flipbooksJson);
        callback.invoke(flipbooks, null);
        return Unit.INSTANCE;
    }
}
