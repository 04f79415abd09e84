/*
 * Success handler that ignores the JSON body and calls the one-argument String callback with null.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullStringCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a non-null FuelJson is required; none of its content is read.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }
}
