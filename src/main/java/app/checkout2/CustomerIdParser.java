/*
 * Parses the payload object of a customer lookup response into the callback's found flag, customer
 * id and possui_senha flag.
 */
package app.checkout2;

import org.json.JSONObject;

import app.helpers.ApiHelpers;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerIdParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit> callback;

    public CustomerIdParser(kotlin.jvm.functions.Function3<? super Boolean, ? super Integer, ? super Boolean, kotlin.Unit> function3) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson apiResponse = (FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
            // A body without a payload object throws JSONException here, which escapes through
            // rethrow before the callback runs.
            JSONObject jSONObject = apiResponse.obj().getJSONObject("payload");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "json");
            // optBoolean returns false when possui_senha is missing.
            boolean hasPassword = jSONObject.optBoolean("possui_senha");
            boolean has = jSONObject.has("cod_pessoa");
            Integer customerId = null;
            // A missing key and an explicit JSON null both leave the id null, so found is false.
            // For example, {"payload":{"cod_pessoa":42,"possui_senha":true}} gives (true, 42,
            // true), while {"payload":{"cod_pessoa":null}} gives (false, null, false).
            if (has && !jSONObject.isNull("cod_pessoa")) {
                customerId = jSONObject.getInt("cod_pessoa");
            }
            this.callback.invoke(customerId != null, customerId, hasPassword);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
