/*
 * Success side of a request whose body is not needed: once the Fuel JSON argument is checked to be
 * non-null, the wrapped callback is called with null to signal no error.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyStringSuccessCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptyStringSuccessCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
