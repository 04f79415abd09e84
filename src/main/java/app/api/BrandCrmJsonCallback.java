/*
 * Success side of a brand CRM request: the response body is read as a JSON object, serialized back
 * to a string and deserialized by Gson into a BrandCRMResponse, which goes to the wrapped callback
 * with a null error.
 */
package app.api;

import com.google.gson.GsonBuilder;
import com.caltanor.core.api.responses.BrandCRMResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class BrandCrmJsonCallback extends Lambda implements Function1 {
    public final Function2<BrandCRMResponse, String, Unit> callback;

    public BrandCrmJsonCallback(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<BrandCRMResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson json = (FuelJson) o;
        Intrinsics.checkNotNullParameter(json, "it");
        JSONObject responseJson = json.obj();
        Objects.requireNonNull(BrandCRMResponse.Companion);
        // A fresh Gson with default settings is built on each call, so field mapping follows the
        // BrandCRMResponse class's own field names and annotations.
        Object fromJson = new GsonBuilder().create().fromJson(responseJson.toString(), BrandCRMResponse.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json.toString(), BrandCRMResponse::class.java)");
        this.callback.invoke((BrandCRMResponse) fromJson, null);
        return Unit.INSTANCE;
    }
}
