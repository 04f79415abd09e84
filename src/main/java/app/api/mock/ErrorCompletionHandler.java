/*
 * On a failed request, runs an optional no-argument callback. The FuelError's contents are
 * ignored, so the callback learns only that the request ended.
 */
package app.api.mock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorCompletionHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public ErrorCompletionHandler(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        Function0<Unit> function0 = callback;
        // The constructor does not reject null, so with no callback this handler only performs the
        // null check.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
