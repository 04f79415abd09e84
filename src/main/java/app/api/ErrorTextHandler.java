/*
 * Maps a request failure to its localized message and hands it to a one-argument callback.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorTextHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorTextHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Non-FuelError arguments throw ClassCastException at this cast.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // The message may be null when the error carries none, the same value a success handler
        // sends.
        this.$callback.invoke(apiError.getLocalizedMessage());
    }
}
