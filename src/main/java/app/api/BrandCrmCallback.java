/*
 * Splits a finished request's Result between two handlers that both feed a (BrandCRMResponse,
 * String) callback. Request and response are null-checked and then ignored. BrandCrmJsonCallback
 * takes a successful Result and BrandCrmFailureCallback a failed one. ClubOffersApi.fetchBrandCrm
 * creates this object and hands it to RequestResultHandler.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;

public final class BrandCrmCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<BrandCRMResponse, String, Unit> callback;

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The handler variable is reused for both branches; because success and failure each run
        // only on their own outcome, at most one of the two handlers sees the Result.
        Function1 handler = new BrandCrmJsonCallback(callback);
        ResultKt.success(result, handler);
        handler = new BrandCrmFailureCallback(callback);
        ResultKt.failure(result, handler);
        return Unit.INSTANCE;
    }

    public BrandCrmCallback(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2) callback;
    }
}
