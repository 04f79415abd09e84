/*
 * Signals the end of a request by running an optional no-argument callback. The byte-array body is
 * discarded.
 */
package app.api.mock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ByteResponseCompletionHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public ByteResponseCompletionHandler(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        Function0<Unit> function0 = callback;
        // The constructor accepts null, so this check lets a caller pass no callback at all. The
        // body is only checked for null.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
