/*
 * Turns the three-argument request/response/result callback into a call on a consumer of two
 * Booleans and a String. invoke passes a Success result to BooleanPairHandler and a Failure result
 * to BooleanPairErrorHandler, and both share the stored consumer.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class BooleanPairCallback extends Lambda implements Function3 {
    public final Function3<Boolean, Boolean, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. A null argument throws before either
        // handler runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always execute, and each fires only for its own case of the Result.
        ResultKt.success(result, new BooleanPairHandler(this.callback));
        ResultKt.failure(result, new BooleanPairErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public BooleanPairCallback(Function3<? super Boolean, ? super Boolean, ? super String, Unit> function3) {
        // Arity 3 is the number of parameters invoke takes.
        super(3);
        // This unchecked cast narrows the wildcard consumer; the instance is kept as is.
        this.callback = (Function3<Boolean, Boolean, String, Unit>) function3;
    }
}
