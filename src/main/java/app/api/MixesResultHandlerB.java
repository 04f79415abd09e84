/*
 * Same shape as MixesResultHandler but with different wrappers: after checking request, response
 * and result for null, invoke gives successes to MixListResultHandler and failures to
 * MixListErrorHandler, both built on the one stored callback.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class MixesResultHandlerB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Public and final, set once in the constructor and never reassigned afterwards.
     */
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> $callback;

    public MixesResultHandlerB(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        // A null result throws here, before either wrapper is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new MixListResultHandler(this.$callback));
        ResultKt.failure((Result) obj3, new MixListErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
