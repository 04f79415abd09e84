/*
 * Turns the three-argument request/response/result callback into a call on a two-argument
 * AppNotice-and-String consumer. invoke sends a Success result to AppNoticeHandler and a Failure
 * result to AppNoticeErrorHandler, and both handlers wrap the same stored consumer.
 */
package app.api;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class AppNoticeCallback extends Lambda implements Function3 {
    public final Function2<AppNotice, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked and never read. A null argument throws
        // before either handler is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run. Each one checks the Result's case and runs its block only on a
        // match, so one handler acts per result.
        ResultKt.success(result, new AppNoticeHandler(this.callback));
        ResultKt.failure(result, new AppNoticeErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public AppNoticeCallback(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(3);
        // The wildcard-typed consumer is narrowed by an unchecked cast and kept as the same
        // instance.
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }
}
