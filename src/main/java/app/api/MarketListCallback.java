/*
 * Turns the three-argument request/response/result callback into a call on a consumer that takes a
 * list of Market and a String. invoke sends a Success result to MarketsHandler and a Failure
 * result to MarketsErrorHandler. Unlike the success handler, the failure handler also receives the
 * Response along with the stored consumer.
 */
package app.api;

import com.caltanor.core.model.Market;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class MarketListCallback extends Lambda implements Function3 {
    public final Function2<List<Market>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // All three arguments must be non-null. A null argument throws before either handler is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new MarketsHandler(this.callback));
        // The response is captured here, so the failure path has the response as well as the
        // error.
        ResultKt.failure(result, new MarketsErrorHandler(response, this.callback));
        return Unit.INSTANCE;
    }

    public MarketListCallback(Function2<? super List<Market>, ? super String, Unit> function2) {
        // Arity 3 matches invoke.
        super(3);
        // This unchecked cast narrows the wildcard consumer type.
        this.callback = (Function2<List<Market>, String, Unit>) function2;
    }
}
