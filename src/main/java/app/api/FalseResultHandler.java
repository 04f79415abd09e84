/*
 * Failure branch for a yes-or-no request: any Fuel error is reported to the callback as false, and
 * the error's content is discarded.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FalseResultHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public FalseResultHandler(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        // The null check is the only use of the error; no message reaches the caller.
        Intrinsics.checkNotNullParameter((FuelError) value, "it");
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
