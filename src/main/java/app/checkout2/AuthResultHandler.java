/*
 * Turns the request, response and Result callback into a single string callback: on failure it
 * passes the error's localized message through ErrorMessageForwarder, and on success it passes
 * null through NullMessageForwarder. The caller therefore reads a null message as success.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class AuthResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> errorHandler;

    public AuthResultHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        this.errorHandler = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
        // The Result library runs only the block that matches the Result's state, so errorHandler
        // gets one value per invocation, whichever of these two lines applies.
        ResultKt.failure(apiResult, new ErrorMessageForwarder(this.errorHandler));
        ResultKt.success(apiResult, new NullMessageForwarder(this.errorHandler));
        return kotlin.Unit.INSTANCE;
    }
}
