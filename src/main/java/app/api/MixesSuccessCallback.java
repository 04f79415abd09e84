/*
 * Splits a finished mix request's Result for fetchMixes. A successful Result goes to
 * MixesCrmSuccessCallback, which reports the decoded offers' mixes. A failed one goes to
 * MixesErrorHandler, which reports a null list with the error message. The request and response
 * are only checked for null.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.caltanor.core.products.model.Mix;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

public final class MixesSuccessCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // success and failure each run only on their own outcome, so reusing the variable cannot
        // make both handlers fire.
        Function1 handler = new MixesCrmSuccessCallback(callback);
        ResultKt.success(result, handler);
        handler = new MixesErrorHandler(callback);
        ResultKt.failure(result, handler);
        return Unit.INSTANCE;
    }

    public MixesSuccessCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2) callback;
    }
}
