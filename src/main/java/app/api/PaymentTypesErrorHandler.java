/*
 * Turns a failed payment types request into the two-argument callback, passing an empty list and
 * the error's localized message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PaymentTypesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to FuelError fails with ClassCastException for other types.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // An empty list rather than null keeps the list argument non-null, so callers can iterate
        // without checking; the message tells failure apart from an empty result.
        this.$callback.invoke(EmptyList.INSTANCE, apiError.getLocalizedMessage());
    }
}
