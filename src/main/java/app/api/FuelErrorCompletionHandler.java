/*
 * Treats a Fuel failure purely as a completion signal: the error's content is ignored and an
 * optional no-argument callback is run.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FuelErrorCompletionHandler extends Lambda implements Function1 {
    public final Function0<Unit> $callback;

    public FuelErrorCompletionHandler(Function0<Unit> $callback) {
        super(1);
        this.$callback = $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Unit> function0 = this.$callback;
        // With a null callback, the handler does nothing beyond the null check on the error.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
