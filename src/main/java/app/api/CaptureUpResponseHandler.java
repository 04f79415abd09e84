/*
 * Turns a three-argument completion of request, response and result into a call on a callback that
 * takes a CaptureUpResponse and a String. Only the result is used: it goes to a success wrapper or
 * an error wrapper, both built around the same callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class CaptureUpResponseHandler extends Lambda implements Function3 {
    public final Function2<CaptureUpResponse, String, Unit> $callback;

    public CaptureUpResponseHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Arguments of the wrong type fail here with ClassCastException, before any null check
        // runs.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result is either a success or a failure, so only one of these two wrappers runs.
        ResultKt.success(apiResult, new CaptureUpSuccessHandler(this.$callback));
        ResultKt.failure(apiResult, new CaptureUpErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
