/*
 * Routes a request's result to a four-argument callback taking an Integer, OrderTotals, a
 * CartCheckingProblem list and a String. Unlike most handlers here, it hands the Response to both
 * the success wrapper and the failure wrapper along with the callback, so either path can read it.
 */
package app.api;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

public final class CartCheckingHandler extends Lambda implements Function3 {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> $callback;

    public CartCheckingHandler(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(3);
        // Both casts are unchecked, so the callback's real parameter types are not verified here.
        this.$callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        // The response is checked under its own name because it is passed on below, unlike the
        // request.
        Intrinsics.checkNotNullParameter(apiResponseInfo, "response");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only the wrapper matching the Result's outcome runs, so each wrapper sees the same
        // response object.
        ResultKt.success(apiResult, new OrderTotalsJsonCallback(this.$callback, apiResponseInfo));
        ResultKt.failure(apiResult, new AddItemsToOrderErrorHandler(this.$callback, apiResponseInfo));
        return Unit.INSTANCE;
    }
}
