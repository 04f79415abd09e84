/*
 * Routes a Fuel outcome to a one-String callback. invoke null-checks request, response and result,
 * then registers EmptyStringSuccessCallback for success and FailureMessageCallback for failure,
 * both wrapping the same callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class StringResultHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Every wrapper gets this callback, so both branches report through the same single String
     * parameter.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public StringResultHandler2(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new EmptyStringSuccessCallback(this.$callback));
        // Skipped when the result is a success.
        ResultKt.failure((Result) obj3, new FailureMessageCallback(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
