/*
 * Converts a FuelError into one call of a one-argument callback with the error's localized
 * message, the same as ErrorMessageHandler.
 */
package app.api.mock;

import com.github.kittinunf.fuel.core.FuelError;

public final class StringErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringErrorHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // Throws on a null error, so the callback is then skipped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A null localized message is passed through unchanged.
        this.callback.invoke(it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
