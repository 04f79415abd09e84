/*
 * Failure branch for an order-items request: a Fuel error reaches the callback as a null item list
 * plus the error's localized message.
 */
package app.api;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OrderItemsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<OrderItem>, String, Unit> callback;

    public OrderItemsErrorHandler(Function2<? super List<OrderItem>, ? super String, Unit> function2) {
        super(1);
        // The cast through raw Function2 drops the wildcard parameter types; it is unchecked and
        // erased, so no run-time test happens.
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
