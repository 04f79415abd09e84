package app.api.mock;

import bf.Function1;
import c5.o_2;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

/**
 * Forwards only the error's localized message to the callback. The error object itself is not
 * passed on.
 */
public final class ErrorMessageStringHandlerAlt extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageStringHandlerAlt(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
