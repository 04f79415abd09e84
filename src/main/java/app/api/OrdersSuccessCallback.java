/*
 * Success handler for an orders request; it treats the whole response body as a JSON array of
 * orders.
 */
package app.api;

import com.caltanor.core.orders.model.Order;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Parses orders from it.array() with Order.Companion.parseList and reports them with a null message,
 * unlike OrdersErrorCallback.
 */
public final class OrdersSuccessCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Order>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // FuelJson.array() parses the body as a JSON array, so a body that is a JSON object throws
        // here and the callback is not called.
        List<Order> orders = Order.Companion.parseList(it.array());
        this.callback.invoke(orders, null);
        return Unit.INSTANCE;
    }

    public OrdersSuccessCallback(Function2<? super List<Order>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
