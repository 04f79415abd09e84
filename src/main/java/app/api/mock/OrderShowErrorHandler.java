/*
 * Reports a failed request to a two-slot callback as a null OrderShowResponse plus the FuelError's
 * localized message. It is the error-side partner of OrderShowResponseHandler.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.OrderShowResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrderShowErrorHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowErrorHandler(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null error fails this check, so the callback is not reached.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
