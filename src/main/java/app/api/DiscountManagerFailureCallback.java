/*
 * Failure side of a discount-manager request: the Fuel error becomes a call on the wrapped
 * callback with a null DiscountManager and the error's localized message.
 */
package app.api;

import com.caltanor.core.model.DiscountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class DiscountManagerFailureCallback extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerFailureCallback(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        // A null argument throws here, so the callback is not reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
