/*
 * Success handler for the loyalty status request. It reads the "loyalty" flag from the JSON reply
 * and passes it to onResult.
 */
package app.checkout2;

import org.json.JSONObject;

import app.helpers.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Passes the "loyalty" value of the response JSON to onResult. A missing key reads
 * as false (JSONObject.optBoolean).
 */
public final class LoyaltyFlagHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> onResult;

    public LoyaltyFlagHandler(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // obj() reads the body as a JSON object and throws if the body is not one.
        JSONObject responseJson = apiResponse.obj();
        // optBoolean also accepts the strings "true" and "false". Any other value, like a missing
        // key, gives false.
        this.onResult.invoke(responseJson.optBoolean("loyalty"));
        return Unit.INSTANCE;
    }
}
