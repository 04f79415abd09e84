/*
 * On a JSON response, calls the one-argument String callback with null, signalling success without
 * passing on any content from the body.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ResponseStringHandler(Function1<? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Null is the only value sent, so no response text reaches the callback through this
        // handler.
        this.$callback.invoke(null);
    }
}
