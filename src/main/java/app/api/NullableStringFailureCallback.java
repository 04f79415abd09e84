/*
 * Failure side of a request with an optional single-argument callback: a given callback receives
 * the error's localized message, and with a null callback the error is dropped.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class NullableStringFailureCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullableStringFailureCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        // The argument is checked before the callback null check, so a null error throws even when
        // no callback was given.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
