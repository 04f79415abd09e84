/*
 * Response handler for a mixes request that turns Fuel's request, response and result into one
 * callback taking a list of Mix and an error string. The request and response are only
 * null-checked; the Result is split between a success handler and a failure handler that share the
 * callback.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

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

public final class MixesCallback extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response apiResponseInfo = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // success runs its handler only for a successful Result and failure only for a failed one,
        // so exactly one of the two handlers gets control.
        ResultKt.success(result, new MixesArrayCallback(this.callback));
        ResultKt.failure(result, new MixesErrorCallback(this.callback));
        return Unit.INSTANCE;
    }
}
