/*
 * Turns a failed coupon request into the two-argument result callback: null in place of the coupon
 * list and the error's localized message as the second argument.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Coupon;

import java.util.List;

import kotlin.Unit;

public final class CouponsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsErrorHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // The list slot gets null rather than an empty list, so the receiver must not assume a
        // non-null list whenever a message is present.
        this.$callback.invoke(null, apiError.getLocalizedMessage());
    }
}
