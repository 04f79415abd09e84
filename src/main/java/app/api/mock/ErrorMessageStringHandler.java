/*
 * Hands a one-argument callback the localized message of the FuelError from a failed request. The
 * rest of the error object is not forwarded.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorMessageStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageStringHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // With a null error this check throws, and the callback does not run.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
