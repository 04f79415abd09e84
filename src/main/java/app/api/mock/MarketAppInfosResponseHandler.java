/*
 * Success path of a market app info request: reads the "app_infos" array from the JSON response,
 * parses it into MarketAppInfo objects and passes them to the callback with a null message.
 */
package app.api.mock;

import com.caltanor.core.model.MarketAppInfo;
import java.util.List;
import org.json.JSONArray;
import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MarketAppInfosResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit> callback;

    public MarketAppInfosResponseHandler(kotlin.jvm.functions.Function2<? super List<MarketAppInfo>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<MarketAppInfo>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelJson it = (FuelJson) p1;
        // The array is handed to parseList exactly as getJsonArray returns it.
        JSONArray infosJSON = ResponseJsonUtils.getJsonArray(it, "it", "app_infos");
        List<MarketAppInfo> infos = MarketAppInfo.Companion.parseList(infosJSON);
        // The second argument is null on this success path.
        this.callback.invoke(infos, (String) null);
        return kotlin.Unit.INSTANCE;
    }
}
