/*
 * Success branch for JSON requests, unwrapping the FuelJson response into its JSONObject for the
 * callback.
 */
package app.checkout2;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class JsonResponseForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> $callback;

    public JsonResponseForwarder(kotlin.jvm.functions.Function1<? super JSONObject, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit>) function1;
    }

    /**
     * Forwards the response's obj() object as is, with no parsing or validation here.
     */
    @Override
    public final Object invoke(Object o) {
        FuelJson it = (FuelJson) o;
        // Nothing is caught here, so anything obj() throws for a body that is not a JSON object
        // propagates and the callback is not called.
        this.$callback.invoke(it.obj());
        return kotlin.Unit.INSTANCE;
    }
}
