/*
 * Parses a successful response into market app infos and passes them to the two-argument callback
 * with a null message. The array is fetched through ResponseJsonUtils under the keys "it" and
 * "market_app_infos" and converted by the MarketAppInfo companion parser.
 */
package app.api;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MarketAppInfosResponseHandler extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfosResponseHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments that are not FuelJson fail this cast.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        // A null second argument marks success for the receiver.
        this.$callback.invoke(MarketAppInfo.Companion.parseList(ResponseJsonUtils.getJsonArray(apiResponse, "it", "market_app_infos")), null);
    }
}
