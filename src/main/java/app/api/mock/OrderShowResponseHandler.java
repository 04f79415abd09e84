package app.api.mock;

import a7.GsonProvider;
import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderShowResponseTypeToken;
import g3.Intrinsics;
import java.util.Objects;
import org.json.JSONObject;
import re.Unit;

/**
 * Parses the response body into an OrderShowResponse using the shared Gson instance and a type
 * token. The result is passed with a null error.
 */
public final class OrderShowResponseHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowResponseHandler(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        Intrinsics.k(apiResponse, "it");
        JSONObject orderJson = apiResponse.b();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        // The body is turned back into text before parsing, so the same JSON is read twice.
        String json = orderJson.toString();
        Intrinsics.j(json, "orderJSON.toString()");
        // The companion is only null-checked here. Parsing does not go through it.
        Objects.requireNonNull(companion);
        Object parsed = GsonProvider.getGson().d(json, new OrderShowResponseTypeToken().b);
        Intrinsics.j(parsed, "gson.fromJson(json, type)");
        OrderShowResponse orderShowResponse = (OrderShowResponse) parsed;
        callback.invoke(orderShowResponse, null);
        return Unit.INSTANCE;
    }
}
