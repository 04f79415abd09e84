/*
 * Adapts a FuelError into the two-argument callback: the response slot gets null and the error
 * slot gets the error's localized message.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

public final class CaptureUpErrorHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> $callback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        // A null argument throws here, before the callback can run.
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
