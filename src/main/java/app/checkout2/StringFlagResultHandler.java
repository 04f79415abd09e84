/*
 * Dispatches a Fuel response to JsonStringHandler on success and to FailureFlagHandler on failure.
 * The shared callback therefore receives either the body text with true or an empty string with
 * false.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class StringFlagResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> callback;

    public StringFlagResultHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> function2) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        // The request and response are only checked for null; the outcome comes from the Result
        // alone.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
        // Both handlers wrap the same callback instance, and only the one that matches the
        // Result's state runs.
        ResultKt.success(apiResult, new JsonStringHandler(this.callback));
        ResultKt.failure(apiResult, new FailureFlagHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
