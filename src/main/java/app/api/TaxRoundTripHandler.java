package app.api;

import bf.Function1;
import bf.Function3;
import cf.Lambda;

import g5.ApiResponse;
import re.Unit;
import v8.ApiHelpers;

/**
 * Success handler that reads "tax" and "round_trip" as doubles from the response JSON.
 */
public final class TaxRoundTripHandler extends Lambda implements Function1 {
    public final Function3<Double, Double, String, Unit> $callback;

    public TaxRoundTripHandler(Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Double, Double, String, Unit>) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiResponse apiResponse) {
        // Tax comes first and round trip second. Both are Doubles, so swapping them would still
        // compile. The null third argument marks success.
        this.$callback.invoke(Double.valueOf(ApiHelpers.getDouble(apiResponse.getJson(), "tax")), Double.valueOf(ApiHelpers.getDouble(apiResponse.getJson(), "round_trip")), null);
    }
}
