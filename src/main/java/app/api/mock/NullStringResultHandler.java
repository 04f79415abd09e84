package app.api.mock;

import bf.Function1;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

/**
 * Ignores the response content. The callback always receives null, where the error handlers pass a
 * message instead.
 */
public final class NullStringResultHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullStringResultHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.k((g5.a) obj, "it");
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
