/*
 * Reports a Fuel failure to a callback that takes two Doubles and a String, passing 0.0 for both
 * numbers and the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoordinatesErrorHandler extends Lambda implements Function1 {
    public final Function3<Double, Double, String, Unit> $callback;

    public CoordinatesErrorHandler(Function3<? super Double, ? super Double, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function3<Double, Double, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Because 0.0 is sent rather than null, the callback has to use the message to tell a
        // failure from a real zero value.
        this.$callback.invoke(0.0, 0.0, it.getLocalizedMessage());
    }
}
