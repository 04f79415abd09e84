/*
 * Failure side of a delivery-methods request: the Fuel error is reported to the wrapped callback
 * as a null list of delivery methods plus the error's localized message.
 */
package app.api;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class DeliveryMethodsFailureCallback extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    /**
     * The callback is kept for the life of this handler, and each invoke calls it once.
     */
    public DeliveryMethodsFailureCallback(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
