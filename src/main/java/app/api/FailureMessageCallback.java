/*
 * Failure callback that passes a FuelError's localized message to callback; that message may be
 * null.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FailureMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public FailureMessageCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a FuelError fails this cast.
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
