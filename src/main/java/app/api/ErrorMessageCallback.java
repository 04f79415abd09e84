/*
 * Failure handler that forwards a FuelError's localized message to a one-argument String callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // FuelError is a Throwable, so this is Throwable.getLocalizedMessage, and a null message
        // reaches callback unchanged.
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
