/*
 * Turns the three-argument request/response/result callback into a call on a Brand-and-String
 * consumer. invoke hands a Success result to BrandAdjustCallback and a Failure result to
 * BrandErrorHandler, and both wrap the single stored consumer.
 */
package app.api;

import com.caltanor.core.model.brand.Brand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class BrandCallback extends Lambda implements Function3 {
    public final Function2<Brand, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked and are not used afterwards. A null
        // argument throws before any handler exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run. Only the block matching the Result's case executes.
        ResultKt.success(result, new BrandAdjustCallback(this.callback));
        ResultKt.failure(result, new BrandErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public BrandCallback(Function2<? super Brand, ? super String, Unit> function2) {
        // Arity 3 matches invoke.
        super(3);
        // This unchecked cast narrows the wildcard consumer type and does not wrap it.
        this.callback = (Function2<Brand, String, Unit>) function2;
    }
}
