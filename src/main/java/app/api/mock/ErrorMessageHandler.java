/*
 * Converts a FuelError into a single call of a one-argument callback carrying the error's
 * localized message.
 */
package app.api.mock;

import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public ErrorMessageHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // A null error throws before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message may itself be null if the error has none; it is passed on as is.
        this.callback.invoke(it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
