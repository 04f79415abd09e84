package app.api;

import c5.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only the localized message is passed on; the error object is not forwarded.
 */
public final class LocalizedErrorCallback extends Lambda implements Function1<o_2, Unit> {
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(o_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public LocalizedErrorCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
