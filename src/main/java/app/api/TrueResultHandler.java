/*
 * Success branch for a yes-or-no request: the content of the JSON reply is ignored and the
 * callback receives true.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class TrueResultHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public TrueResultHandler(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((FuelJson) value, "it");
        // Paired with FalseResultHandler, which reports false on a Fuel error through the same
        // kind of callback.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
