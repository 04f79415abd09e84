/*
 * Adapts a request, response and result completion to a one-argument callback taking a String. A
 * success goes to EmptySuccessHandler and a failure to ThrowableMessageHandler, both wrapping the
 * same callback, so the callback is reached only through one of them.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class StringCallbackHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringCallbackHandler(Function1<? super String, Unit> callback) {
        super(3);
        // Stored as given and not checked for null.
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Throws ClassCastException if an argument has another type.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only one of these two wrappers runs, since a Result is either a success or a failure.
        ResultKt.success(apiResult, new EmptySuccessHandler(this.$callback));
        ResultKt.failure(apiResult, new ThrowableMessageHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
