/*
 * Adapts a no-argument callback into a Kotlin one-argument function whose argument is an error
 * string or null; any non-null message is dropped without logging, and Unit is always returned.
 */
package app.catalog.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Runs the callback when no error message is passed. */
public final class NullCheckCallback extends Lambda implements Function1 {
    public final Function0<Unit> $callback;

    public NullCheckCallback(Function0<Unit> function0) {
        super(1);
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((String) obj) == null) {
            this.$callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
