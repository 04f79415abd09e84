/*
 * Failure branch for requests whose callback takes a single string: a Fuel error is reduced to its
 * localized message and passed on.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        // Throws on a null argument before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
