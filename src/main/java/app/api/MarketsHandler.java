/*
 * Handles a markets JSON response in three steps. It loads the whole root object into the
 * ClientAddresss singleton and saves it. It then parses the "markets" array into Market objects
 * and passes that list to the callback with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;
import app.helpers.ApiHelpers;

public final class MarketsHandler extends Lambda implements Function1 {
    public final Function2<List<Market>, String, Unit> $callback;

    public MarketsHandler(Function2<? super List<Market>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        JSONObject jsonObject = it.obj();
        JSONArray marketsJson = ApiHelpers.getJsonArray(jsonObject, "markets");
        // The singleton is filled and saved before the markets are parsed, so the saved state
        // changes even if parsing the market list later throws.
        ClientAddresss.Companion.getInstance().instantiateWithJson(jsonObject);
        ClientAddresss.Companion.getInstance().save();
        List markets = Market.Companion.parseList(marketsJson);
        this.$callback.invoke(markets, null);
    }
}
