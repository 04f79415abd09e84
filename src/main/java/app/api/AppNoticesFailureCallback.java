/*
 * Failure side of a notices request: the Fuel error that arrives as the single argument is
 * reported to the wrapped two-argument callback as a null notices list together with the error's
 * localized message.
 */
package app.api;

import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class AppNoticesFailureCallback extends Lambda implements Function1 {
    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesFailureCallback(Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        // Arity 1 tells the Kotlin runtime this object is a one-argument function.
        super(1);
        this.callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a FuelError fails this cast, so the callback never runs.
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
