/*
 * Discards the value it receives, so the callback learns only that the call happened, never its
 * content.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Invokes the callback with null once a response arrives. */
public final class StringResultErrorHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public StringResultErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument p is never read or cast, so any type is accepted.
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
