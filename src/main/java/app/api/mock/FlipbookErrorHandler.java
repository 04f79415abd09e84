/*
 * Reports a failed request to a two-slot callback as a null Flipbook plus the FuelError's
 * localized message. It is the error-side partner of FlipbookResponseHandler.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null error fails this check, and the callback is not called.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
