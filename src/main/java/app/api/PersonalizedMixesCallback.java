/*
 * Splits a finished personalized-mix request's Result for fetchFilteredMixes.
 * MixesCrmResponseCallback receives a successful Result and MixesFailureCallback2 a failed one,
 * both built from the same (List<Mix>, String) callback. The request and response are only
 * null-checked.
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

public final class PersonalizedMixesCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Uses different success and failure handler classes from MixesSuccessCallback, although
        // both parse the same MixesCRMResponse type.
        Function1 handler = new MixesCrmResponseCallback(callback);
        ResultKt.success(result, handler);
        // Only the handler matching the Result's outcome runs.
        handler = new MixesFailureCallback2(callback);
        ResultKt.failure(result, handler);
        return Unit.INSTANCE;
    }

    public PersonalizedMixesCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2) callback;
    }
}
