package app.api;

import c5.o_2;
import com.caltanor.core.enums.AuthProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Any failure falls back to AuthProvider.NONE; the error and its message are dropped and never
 * reach callback.
 */
public final class NoAuthProviderCallback extends Lambda implements Function1<o_2, Unit> {
    public final Function1<AuthProvider, Unit> callback;

    @Override
    public final Unit invoke(o_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(AuthProvider.NONE);
        return Unit.INSTANCE;
    }

    public NoAuthProviderCallback(Function1<? super AuthProvider, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
