/*
 * Tells a one-argument message callback that a request succeeded by passing null, without reading
 * the response.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class SuccessNoMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public SuccessNoMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to FuelJson throws ClassCastException for any other argument.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        this.$callback.invoke(null);
    }
}
