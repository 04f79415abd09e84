/*
 * Entry handler for a coupons response: given the request, response and Result from Fuel, it
 * registers CouponsResponseHandler for the success case and CouponsErrorHandler for the failure
 * case, both wrapping the same callback. Result.success and Result.failure each run their handler
 * only when the Result is in that state, so one of the two fires per response.
 */
package app.api;

import com.caltanor.core.model.Coupon;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CouponsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> $callback;

    public CouponsResultHandler(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Request and response must be non-null even though only the Result is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new CouponsResponseHandler(this.$callback));
        ResultKt.failure((Result) obj3, new CouponsErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
