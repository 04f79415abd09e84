/*
 * Reads the numeric "tax" and "round_trip" fields from a successful response and passes them,
 * boxed as Doubles, to a three-argument callback with a null message for success.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import app.helpers.ApiHelpers;

public final class TaxRoundTripHandler extends Lambda implements Function1 {
    public final Function3<Double, Double, String, Unit> $callback;

    public TaxRoundTripHandler(Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Double, Double, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Non-FuelJson arguments fail this cast.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        // apiResponse.obj() is called once per field; how a missing field is handled is left to
        // ApiHelpers.getDouble.
        this.$callback.invoke(Double.valueOf(ApiHelpers.getDouble(apiResponse.obj(), "tax")), Double.valueOf(ApiHelpers.getDouble(apiResponse.obj(), "round_trip")), null);
    }
}
