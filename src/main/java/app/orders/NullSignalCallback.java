/*
 * Single-argument callback that calls the wrapped callback when its argument is null and ignores
 * every non-null value, such as an error message.
 */
package app.orders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullSignalCallback extends Lambda implements Function1 {

    public final Function0<Unit> callback;

    public NullSignalCallback(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object str) {
        if ( str == null ) callback.invoke();
        return Unit.INSTANCE;
    }
}
