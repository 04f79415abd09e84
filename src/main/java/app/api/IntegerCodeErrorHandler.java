/*
 * Failure branch for an integer-and-string callback: a Fuel error is reported as the number 0
 * together with the error's localized message.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class IntegerCodeErrorHandler extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public IntegerCodeErrorHandler(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Autoboxing turns 0 into an Integer, so the caller sees 0 rather than null in the first
        // slot whenever the request fails.
        this.callback.invoke(0, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
