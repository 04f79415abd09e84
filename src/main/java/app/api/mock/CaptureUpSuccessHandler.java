/*
 * Passes a parsed CaptureUpResponse straight to the two-argument callback, with null in the error
 * slot.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CaptureUpSuccessHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> $callback;

    public CaptureUpSuccessHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) o;
        // A null response throws here, so the callback never receives a null response together
        // with a null error.
        Intrinsics.checkNotNullParameter(captureUpResponse, "it");
        this.$callback.invoke(captureUpResponse, null);
        return Unit.INSTANCE;
    }
}
