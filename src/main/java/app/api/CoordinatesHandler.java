/*
 * Adapts a request, response and result completion to a callback taking two Doubles and a String.
 * Though the callback is itself a Function3, its arguments differ from those of this class's own
 * invoke.
 */
package app.api;

import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class CoordinatesHandler extends Lambda implements Function3 {
    public final Function3<Double, Double, String, Unit> $callback;

    public CoordinatesHandler(Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(3);
        // Stored unchecked, so the Double parameter types are not verified at runtime.
        this.$callback = (Function3<Double, Double, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A success goes to TaxRoundTripHandler and a failure to CoordinatesErrorHandler; only one
        // runs per Result.
        ResultKt.success(apiResult, new TaxRoundTripHandler(this.$callback));
        ResultKt.failure(apiResult, new CoordinatesErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
