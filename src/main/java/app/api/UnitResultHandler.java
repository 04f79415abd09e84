/*
 * Routes a Fuel outcome to a no-argument callback. After null checks on request, response and
 * result, BytesCompletionHandler is registered for success and FuelErrorCompletionHandler for
 * failure, both wrapping the same callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class UnitResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $callback;

    public UnitResultHandler(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(3);
        // No cast is needed because the parameter type already matches the field exactly.
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new BytesCompletionHandler(this.$callback));
        // Registered after the success branch; a single result triggers only one of them.
        ResultKt.failure((Result) obj3, new FuelErrorCompletionHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
