/*
 * Passes only the localized message of a Fuel failure to a one-argument String callback and drops
 * the rest of the error.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler2 extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorMessageHandler2(Function1<? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast to FuelError fails with ClassCastException for any other argument type.
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it.getLocalizedMessage());
    }
}
