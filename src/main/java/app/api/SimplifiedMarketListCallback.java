/*
 * Turns the three-argument request/response/result callback into a call on a consumer that takes a
 * list of SimplifiedMarket and a String. invoke sends a Success result to
 * SimplifiedMarketListHandler and a Failure result to SimplifiedMarketErrorHandler, and each is
 * built around the same stored consumer.
 */
package app.api;

import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class SimplifiedMarketListCallback extends Lambda implements Function3 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. Unlike MarketListCallback, the response
        // is not passed to the failure handler.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run, and the Result's case picks the block that executes.
        ResultKt.success(result, new SimplifiedMarketListHandler(this.callback));
        ResultKt.failure(result, new SimplifiedMarketErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public SimplifiedMarketListCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        // Arity 3 matches invoke's parameter count.
        super(3);
        // This unchecked cast narrows the wildcard consumer and keeps the instance.
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) function2;
    }
}
