/*
 * Calls a one-argument callback with null once a JSON result arrives. Apart from a null check, the
 * body's contents are not used.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class NullStringResultHandlerAlt extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullStringResultHandlerAlt(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null body fails here, and the callback is then skipped.
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
