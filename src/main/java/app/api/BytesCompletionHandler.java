/*
 * Ignores the received byte array and only signals completion by running an optional no-argument
 * callback.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BytesCompletionHandler extends Lambda implements Function1 {
    public final Function0<Unit> $callback;

    public BytesCompletionHandler(Function0<Unit> $callback) {
        super(1);
        this.$callback = $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((byte[])p1);
        return Unit.INSTANCE;
    }

    public final void invoke(byte[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Unit> function0 = this.$callback;
        // The callback may be null, in which case nothing happens beyond the null check on the
        // bytes.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
