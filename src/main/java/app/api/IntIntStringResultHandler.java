/*
 * Feeds a Fuel outcome to a four-argument callback taking two Integers and two Strings. Once
 * request, response and result pass the null checks, DeliverySlotHandler is registered for success
 * and DeliverySlotErrorHandler for failure, both sharing the stored callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class IntIntStringResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Both wrappers receive this same instance, so the caller sees one callback whichever branch
     * runs.
     */
    public final kotlin.jvm.functions.Function4<Integer, Integer, String, String, kotlin.Unit> $callback;

    public IntIntStringResultHandler(kotlin.jvm.functions.Function4<? super Integer, ? super Integer, ? super String, ? super String, kotlin.Unit> function4) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function4<Integer, Integer, String, String, kotlin.Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new DeliverySlotHandler(this.$callback));
        // Runs only when the result holds an error; a success was already handled by the previous
        // line.
        ResultKt.failure((Result) obj3, new DeliverySlotErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
