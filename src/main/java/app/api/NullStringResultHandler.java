/*
 * Success branch for a request whose callback takes one string: the JSON reply is ignored and the
 * callback receives null.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class NullStringResultHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullStringResultHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((FuelJson) value, "it");
        // ErrorMessageForwarder passes the error's message through the same kind of callback on
        // failure.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
