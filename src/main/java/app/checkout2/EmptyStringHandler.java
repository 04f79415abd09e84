/*
 * Success handler that ignores the JSON body and calls the callback with null. A null argument
 * throws before the callback is reached.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class EmptyStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptyStringHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        // The content of the body has no effect on what is passed on.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
