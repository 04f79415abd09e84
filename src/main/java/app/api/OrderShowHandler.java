/*
 * Hands an OrderShowResponse that is already built to the (order, message) callback with a null
 * message.
 */
package app.api;

import com.caltanor.core.model.OrderShowResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderShowHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> $callback;

    public OrderShowHandler(Function2<? super OrderShowResponse, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<OrderShowResponse, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to OrderShowResponse, so any other type throws ClassCastException; a null argument
        // then fails the check in the typed invoke.
        invoke((OrderShowResponse)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderShowResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it, null);
    }
}
