/*
 * Failure branch for a capture-up request: a Fuel error goes to the two-argument callback as a
 * null response plus the error's localized message.
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CaptureUpErrorHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        // Throws before the callback runs when the argument is null, so the callback is never
        // called without an error to read the message from.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
