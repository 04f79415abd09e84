/*
 * Failure branch for an anti-fraud status request: a Fuel error becomes one call to the
 * three-argument callback, with null status, null status text and the error's localized message as
 * the third argument.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AntifraudStatusErrorHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        // Arity 1 tells Kotlin's Lambda base class that this object takes exactly one argument.
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
