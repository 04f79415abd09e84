/*
 * Routes a request's result to a callback taking a MarketAppInfo list and a String. It differs
 * from MarketAppInfoListCallbackHandler only in its wrappers, MarketAppInfosResponseHandler and
 * MarketAppInfosErrorHandler, so choosing one class over the other changes how the result is
 * handled.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.MarketAppInfo;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

public final class MarketAppInfoListHandler extends Lambda implements Function3 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoListHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(3);
        // Unchecked narrowing; a callback with other element types passes unnoticed.
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A ClassCastException is thrown here for arguments of the wrong type.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Exactly one of these two wrappers runs for a given Result.
        ResultKt.success(apiResult, new MarketAppInfosResponseHandler(this.$callback));
        ResultKt.failure(apiResult, new MarketAppInfosErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
