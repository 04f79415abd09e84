/*
 * Reports a failed request to a two-slot callback as a null DiscountManager plus the FuelError's
 * localized message. It is the error-side partner of DiscountManagerResponseHandler.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DiscountManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiscountManagerErrorHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerErrorHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null error fails this check, so the callback is reached only with a real FuelError.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
