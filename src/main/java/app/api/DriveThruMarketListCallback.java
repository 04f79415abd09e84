/*
 * Works as the request handler Fuel calls with request, response and result. It casts the three
 * untyped arguments and lets the result's own success and failure hooks pick which wrapper reaches
 * the caller's callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.SimplifiedMarket;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

/**
 * Passes each result to SimplifiedMarketsJsonCallback, then SimplifiedMarketListErrorHandler; both
 * get the same callback typed over a market list and String.
 */
public final class DriveThruMarketListCallback extends Lambda implements Function3 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public DriveThruMarketListCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A wrong argument type throws ClassCastException before anything is forwarded.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        // Request and response are only checked for null, and a null one throws before the result
        // is looked at.
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result is either Success or Failure, so only one of these two lines runs its wrapper
        // and the callback fires once per call.
        ResultKt.success(apiResult, new SimplifiedMarketsJsonCallback(this.$callback));
        ResultKt.failure(apiResult, new SimplifiedMarketListErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
