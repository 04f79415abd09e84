/*
 * Reports a failed order request to the (order, message) callback with a null OrderShowResponse
 * and the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.OrderShowResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderShowErrorHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> $callback;

    public OrderShowErrorHandler(Function2<? super OrderShowResponse, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<OrderShowResponse, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Null marks failure; OrderShowHandler passes the response with a null message instead, so
        // callers check which argument is set.
        OrderShowResponse order = null;
        this.$callback.invoke(order, it.getLocalizedMessage());
    }
}
