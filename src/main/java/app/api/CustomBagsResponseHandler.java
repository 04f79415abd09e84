/*
 * Reads the "custom_bags" array from a JSON response, parses it with CustomBag.Companion.parseList
 * and hands the list to the callback with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.CustomBag;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import app.util.ResponseJsonUtils;

public final class CustomBagsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagsResponseHandler(Function2<? super List<CustomBag>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        // The parameter name "it" is passed along with the key. The returned array is checked for
        // null before parsing, so a null array throws instead of reaching parseList.
        JSONArray customBagsJson = ResponseJsonUtils.getJsonArray(it, "it", "custom_bags");
        CustomBag.Companion companion = CustomBag.Companion;
        Intrinsics.checkNotNullExpressionValue(customBagsJson, "customBagsJson");
        this.$callback.invoke(companion.parseList(customBagsJson), null);
    }
}
