/*
 * Turns the three-argument request/response/result callback into a call on a Market-and-String
 * consumer. invoke passes a Success result to MarketResponseHandler and a Failure result to
 * MarketErrorHandler, and the same stored consumer goes into both.
 */
package app.api;

import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class MarketCallback extends Lambda implements Function3 {
    public final Function2<Market, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // The response is bound to a named variable but is only null-checked, like the request.
        // Neither handler receives it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run, and the Result's case decides which block executes.
        ResultKt.success(result, new MarketResponseHandler(this.callback));
        ResultKt.failure(result, new MarketErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public MarketCallback(Function2<? super Market, ? super String, Unit> function2) {
        // Arity 3 matches invoke's parameters.
        super(3);
        // This unchecked cast narrows the wildcard consumer and keeps the instance.
        this.callback = (Function2<Market, String, Unit>) function2;
    }
}
