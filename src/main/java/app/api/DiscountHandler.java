/*
 * Hands a request's result to a callback taking a DiscountManager and a String. The request and
 * response are checked for null and then ignored, and the result picks between a success wrapper
 * and a failure wrapper that share the callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DiscountManager;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class DiscountHandler extends Lambda implements Function3 {
    /**
     * Not checked for null when stored; both wrappers below receive this same reference.
     */
    public final Function2<DiscountManager, String, Unit> $callback;

    public DiscountHandler(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // These casts throw ClassCastException if the caller passes other types.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result is a success or a failure, never both, so only one wrapper is invoked.
        ResultKt.success(apiResult, new DiscountManagerJsonCallback(this.$callback));
        ResultKt.failure(apiResult, new DiscountManagerFailureCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
