package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Passes a failure's localized message to a one-argument string callback and returns Unit. The
 * error object itself goes no further.
 */
public final class ErrorStringHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        // Throws on a null error before the callback is reached.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
