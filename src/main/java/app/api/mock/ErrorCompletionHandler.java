package app.api.mock;

import bf.Function0;
import bf.Function1;
import c5.o_2;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

/**
 * Signals completion on error without passing any message.
 */
public final class ErrorCompletionHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public ErrorCompletionHandler(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.k((o_2) obj, "it");
        Function0<Unit> function0 = callback;
        // A null callback is allowed and is simply skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
