/*
 * Turns the three-argument request/response/result callback into a call on a single-argument
 * String consumer. invoke gives a Success result to NullSuccessHandler and a Failure result to
 * ExceptionMessageHandler, and the same stored consumer goes into both.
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

public final class StringSuccessCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // The response is bound to a named variable but, like the request, is only null-checked.
        // Neither handler receives it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run, and the Result's case decides which block executes.
        ResultKt.success(result, new NullSuccessHandler(this.callback));
        ResultKt.failure(result, new ExceptionMessageHandler(this.callback));
        return Unit.INSTANCE;
    }

    public StringSuccessCallback(Function1<? super String, Unit> function1) {
        // Arity 3 matches invoke's three parameters.
        super(3);
        // This unchecked cast narrows the wildcard consumer and keeps the instance.
        this.callback = (Function1<String, Unit>) function1;
    }
}
