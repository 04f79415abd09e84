/*
 * Turns the three-argument request/response/result callback into a call on an Integer-and-String
 * consumer. invoke gives a Success result to ChatIdParser and a Failure result to
 * IntegerCodeErrorHandler, and both wrap the stored consumer.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class IntegerCallback extends Lambda implements Function3 {
    public final Function2<Integer, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. A null argument throws before either
        // handler is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run, and only the one matching the Result's case executes its block.
        ResultKt.success(result, new ChatIdParser(this.callback));
        ResultKt.failure(result, new IntegerCodeErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public IntegerCallback(Function2<? super Integer, ? super String, Unit> function2) {
        // Arity 3 matches invoke.
        super(3);
        // This unchecked cast narrows the wildcard consumer type.
        this.callback = (Function2<Integer, String, Unit>) function2;
    }
}
