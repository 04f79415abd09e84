/*
 * Receives the raw result of a customer lookup request and dispatches it. On success,
 * CustomerIdParser reads the customer id; on failure, CustomerLookupFailure reports (false, null,
 * false). Both share one three-slot callback: a found flag, the id and a second flag.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CustomerIdLookupHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit> callback;

    public CustomerIdLookupHandler(kotlin.jvm.functions.Function3<? super Boolean, ? super Integer, ? super Boolean, kotlin.Unit> function3) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
        // Fuel's Result is either a success or a failure, so only one of these two registrations
        // runs its handler.
        ResultKt.failure(apiResult, new CustomerLookupFailure(this.callback));
        ResultKt.success(apiResult, new CustomerIdParser(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
