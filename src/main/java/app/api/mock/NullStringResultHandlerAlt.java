package app.api.mock;

import bf.Function1;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

/**
 * Discards the response content and always calls the callback with null.
 */
public final class NullStringResultHandlerAlt extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullStringResultHandlerAlt(Function1<? super String, Unit> function1) {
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
