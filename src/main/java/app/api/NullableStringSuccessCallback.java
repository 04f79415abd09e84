/*
 * Success side of a request whose body is ignored: the optional callback, when present, receives
 * null to mean no error; with no callback the call does nothing beyond checking that the response
 * argument is non-null.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class NullableStringSuccessCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullableStringSuccessCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
