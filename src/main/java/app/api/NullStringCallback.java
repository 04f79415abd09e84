package app.api;

import g5.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the response content; after the null check it always invokes callback with null.
 */
public final class NullStringCallback extends Lambda implements Function1<a, Unit> {
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(a it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
