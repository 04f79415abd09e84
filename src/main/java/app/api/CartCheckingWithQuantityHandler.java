/*
 * Routes a request's result to a five-argument callback taking an Integer, a String, an Integer, a
 * CartCheckingProblem list and a String. Both the success wrapper and the failure wrapper receive
 * the Response as well as the callback; the request is only checked for null.
 */
package app.api;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

public final class CartCheckingWithQuantityHandler extends Lambda implements Function3 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;

    public CartCheckingWithQuantityHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(3);
        // The casts are unchecked, so a callback with other parameter types is not caught here.
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        // Checked by name because the Response is forwarded to both wrappers below.
        Intrinsics.checkNotNullParameter(apiResponseInfo, "response");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result holds either a value or an error, so exactly one of these two lines invokes its
        // wrapper.
        ResultKt.success(apiResult, new OrderTotalsUpdater(this.$callback, apiResponseInfo));
        ResultKt.failure(apiResult, new CreateOrderLauncher(this.$callback, apiResponseInfo));
        return Unit.INSTANCE;
    }
}
