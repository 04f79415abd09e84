/*
 * Response handler for a request whose outcome is reported as a single string. It receives Fuel's
 * request, response and result, null-checks all three and routes the Result to a success handler
 * or a failure handler, each wrapping the caller's callback.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class MessageCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public MessageCallback(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response apiResponseInfo = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // A Result holds either a value or an error, so only one of these two handlers is invoked
        // per response.
        ResultKt.success(result, new ResponseStringHandler(this.callback));
        ResultKt.failure(result, new ErrorMessageReportHandler(this.callback));
        return Unit.INSTANCE;
    }
}
