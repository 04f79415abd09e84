/*
 * Failure handler: passes the localized text of a FuelError to a single-argument String callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalizedErrorCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any cause or status details on the error are dropped; only the message string, possibly
        // null, is forwarded.
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public LocalizedErrorCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
