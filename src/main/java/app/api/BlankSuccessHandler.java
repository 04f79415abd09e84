/*
 * Reports a successful request to a one-argument message callback by passing null, meaning no
 * error text, and ignores the response body entirely.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class BlankSuccessHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public BlankSuccessHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than a FuelJson throws
        // ClassCastException before the callback runs.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        this.$callback.invoke(null);
    }
}
