/*
 * Success branch for the CPF login: reads the payload object from the JSON response and passes its
 * token value to the callback.
 */
package app.checkout2;

import app.helpers.ApiHelpers;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class TokenResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public TokenResponseHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson it = (FuelJson) o;
            // A response without a payload object makes org.json throw JSONException, so the
            // callback is not called.
            JSONObject json = it.obj().getJSONObject("payload");
            kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = this.$callback;
            function1.invoke(ApiHelpers.getString(json, "token"));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // The exception is rethrown unchanged rather than turned into a null result.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
