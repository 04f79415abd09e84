/*
 * Adapts a three-argument Fuel response handler to a status callback. invoke checks its request,
 * response and result for null, then hands the result to two wrappers around the same callback,
 * one registered for success and one for failure, so exactly one of them runs per response.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class AntifraudStatusResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Receives a status and two Strings; its only use here is to build both wrappers.
     */
    public final kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit> $callback;

    public AntifraudStatusResultHandler(kotlin.jvm.functions.Function3<? super AntifraudStatus, ? super String, ? super String, kotlin.Unit> function3) {
        // The 3 passed to super equals the number of arguments invoke accepts.
        super(3);
        this.$callback = (kotlin.jvm.functions.Function3<AntifraudStatus, String, String, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        // Registered first; ResultKt.success does nothing when the result is a failure.
        ResultKt.success((Result) obj3, new AntifraudStatusParser(this.$callback));
        ResultKt.failure((Result) obj3, new AntifraudStatusErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
