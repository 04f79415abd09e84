/*
 * Turns the three-argument request/response/result callback into a call on a consumer that takes a
 * list of String and a String. invoke gives a Success result to UserNamesParser and a Failure
 * result to UserNamesErrorHandler, and both wrap the stored consumer.
 */
package app.api;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class StringListCallback extends Lambda implements Function3 {
    public final Function2<List<String>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. A null argument throws before the Result
        // is inspected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run. The Result's case decides which of the two blocks executes.
        ResultKt.success(result, new UserNamesParser(this.callback));
        ResultKt.failure(result, new UserNamesErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public StringListCallback(Function2<? super List<String>, ? super String, Unit> function2) {
        // Arity 3 matches invoke.
        super(3);
        // This unchecked cast narrows the wildcard consumer and keeps the same instance.
        this.callback = (Function2<List<String>, String, Unit>) function2;
    }
}
