/*
 * Failure side of a coupons request: the Fuel error becomes a call on the wrapped callback with a
 * null coupon list and the error's localized message.
 */
package app.api;

import com.caltanor.core.model.Coupon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CouponsFailureCallback extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsFailureCallback(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        // The double cast only narrows the wildcard-typed parameter to the exact generic type the
        // field stores; no runtime check happens.
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
