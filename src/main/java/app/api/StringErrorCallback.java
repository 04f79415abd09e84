/*
 * Turns the three-argument request/response/result callback into a call on a single-argument
 * String consumer. invoke sends a Success result to SuccessNoMessageHandler and a Failure result
 * to FailureMessageHandler, and both wrap the one stored consumer.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class StringErrorCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. A null argument throws before either
        // handler is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run, and only the block matching the Result's case executes.
        ResultKt.success(result, new SuccessNoMessageHandler(this.callback));
        ResultKt.failure(result, new FailureMessageHandler(this.callback));
        return Unit.INSTANCE;
    }

    public StringErrorCallback(Function1<? super String, Unit> function1) {
        // Arity 3 matches invoke; the stored consumer itself takes one argument.
        super(3);
        // This unchecked cast narrows the wildcard consumer type.
        this.callback = (Function1<String, Unit>) function1;
    }
}
