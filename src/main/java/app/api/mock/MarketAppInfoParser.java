/*
 * Pulls the market_app_infos array out of a JSON response with ResponseJsonUtils, parses it into a
 * list of MarketAppInfo and passes that list to the callback with a null error.
 */
package app.api.mock;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ResponseJsonUtils;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MarketAppInfoParser extends Lambda implements Function1 {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoParser(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no catch block here, so any exception from the helper or from parsing reaches
        // the caller unchanged.
        JSONArray marketAppInfosJson = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "market_app_infos");
        // The array goes to parseList without the null check that MixesParser applies first.
        List<MarketAppInfo> marketAppInfos = MarketAppInfo.Companion.parseList(marketAppInfosJson);
        // A null second argument marks success for this callback.
        this.callback.invoke(marketAppInfos, null);
        return Unit.INSTANCE;
    }
}
