/*
 * Success handler that ignores the byte payload and calls the callback with null. A null payload
 * throws before the callback runs.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBytesHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptyBytesHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        // Null is the only value this handler ever passes.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
