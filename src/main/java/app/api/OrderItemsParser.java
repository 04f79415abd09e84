/*
 * Success branch for an order-items request: the top level of the reply is read as a JSON array,
 * parsed into OrderItem objects by the companion and passed to the callback with a null error.
 */
package app.api;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OrderItemsParser extends Lambda implements Function1 {
    public final Function2<List<OrderItem>, String, Unit> callback;

    public OrderItemsParser(Function2<? super List<OrderItem>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        FuelJson it = (FuelJson) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The whole reply is taken as an array; no key is looked up.
        List<OrderItem> orderItems = OrderItem.Companion.parseList(it.array());
        this.callback.invoke(orderItems, null);
        return Unit.INSTANCE;
    }
}
