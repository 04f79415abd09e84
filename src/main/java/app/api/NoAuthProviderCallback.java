/*
 * Failure handler for an auth-provider lookup that maps any error to AuthProvider.NONE.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.enums.AuthProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoAuthProviderCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<AuthProvider, Unit> callback;

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The error is discarded; every failure looks the same to the callback, and no message is
        // passed on.
        this.callback.invoke(AuthProvider.NONE);
        return Unit.INSTANCE;
    }

    public NoAuthProviderCallback(Function1<? super AuthProvider, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
