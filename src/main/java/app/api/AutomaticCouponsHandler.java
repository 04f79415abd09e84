/*
 * Fuel response handler for the automatic-coupons request. It routes the Result's success and
 * failure to wrappers that both report to ProductsActivity's CouponsLoadedHandler.
 */
package app.api;

import com.caltanor.core.model.Coupon;
import com.caltanor.core.products.activities.ProductsActivity;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class AutomaticCouponsHandler extends Lambda implements Function3 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public AutomaticCouponsHandler() {
        super(3);
        // The callback is fixed rather than passed in, so every instance reports to the same
        // handler.
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) ProductsActivity.CouponsLoadedHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Request request = (Request) o;
        Response response = (Response) o1;
        Result result = (Result) o2;
        // The request and response are only checked for null; the result alone decides what is
        // reported.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only one of these two calls acts: success runs its wrapper for a successful Result,
        // failure for a failed one.
        ResultKt.success(result, new CouponsCallback(this.callback));
        ResultKt.failure(result, new CouponsFailureCallback(this.callback));
        return Unit.INSTANCE;
    }
}
