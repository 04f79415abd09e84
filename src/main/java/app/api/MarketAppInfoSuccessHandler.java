/*
 * Success half of an app-info request. The untyped invoke casts to FuelJson, and the typed
 * overload takes the app_infos array through ResponseJsonUtils.getJsonArray.
 * MarketAppInfo.Companion.parseList then turns that array into the list given to $callback.
 */
package app.api;

import com.caltanor.core.model.MarketAppInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import app.util.ResponseJsonUtils;

/**
 * Success callback that parses the "app_infos" array into market app infos.
 */
public final class MarketAppInfoSuccessHandler extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoSuccessHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        // A wrong argument type throws ClassCastException here, before the callback runs.
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        JSONArray appInfosJson = ResponseJsonUtils.getJsonArray(it, "it", "app_infos");
        // Held as a raw List, it reaches the callback without any type check of its elements.
        List appInfos = MarketAppInfo.Companion.parseList(appInfosJson);
        // The null second argument tells the caller the request succeeded.
        this.$callback.invoke(appInfos, null);
    }
}
