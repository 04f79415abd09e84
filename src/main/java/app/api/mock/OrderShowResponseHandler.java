/*
 * Converts a JSON response into an OrderShowResponse and passes it to a two-slot callback, with
 * the error slot set to null. The org.json body is turned back into text and parsed again with the
 * Gson instance from GsonProvider. The target type comes from OrderShowResponseTypeToken.
 */
package app.api.mock;

import app.util.GsonProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.OrderShowResponse;
import app.api.OrderShowResponseTypeToken;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import org.json.JSONObject;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OrderShowResponseHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowResponseHandler(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject orderJson = apiResponse.obj();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        String json = orderJson.toString();
        Intrinsics.checkNotNullExpressionValue(json, "orderJSON.toString()");
        // This only checks that the companion is non-null; the companion is not used otherwise.
        Objects.requireNonNull(companion);
        Object parsed = GsonProvider.gson().fromJson(json, new OrderShowResponseTypeToken().getType());
        // A null Gson result throws here, so the callback receives only a parsed object.
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
        OrderShowResponse orderShowResponse = (OrderShowResponse) parsed;
        callback.invoke(orderShowResponse, null);
        return Unit.INSTANCE;
    }
}
