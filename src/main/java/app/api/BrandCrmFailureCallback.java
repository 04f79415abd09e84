/*
 * Failure side of a brand CRM request: the Fuel error is turned into a call on the wrapped
 * callback with a null BrandCRMResponse and the error's localized message.
 */
package app.api;

import com.caltanor.core.api.responses.BrandCRMResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class BrandCrmFailureCallback extends Lambda implements Function1 {
    public final Function2<BrandCRMResponse, String, Unit> callback;

    public BrandCrmFailureCallback(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<BrandCRMResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        // A null argument throws here, before the callback is called.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
