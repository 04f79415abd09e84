/*
 * Failure half of the app-version check in the three-value form. The untyped invoke casts its
 * argument to FuelError, so any other argument throws ClassCastException.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback of the app-version check: both flags false, with the error message.
 */
public final class BooleanPairErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function3<Boolean, Boolean, String, Unit> $callback;

    public BooleanPairErrorHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Boolean, Boolean, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // With both flags false, only the message tells this apart from a server answer that lacks
        // both flags.
        this.$callback.invoke(Boolean.FALSE, Boolean.FALSE, it.getLocalizedMessage());
    }
}
