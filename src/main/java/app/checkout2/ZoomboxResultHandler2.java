/*
 * Fuel response handler for a Zoombox customer request. It passes failures to ZoomboxErrorHandler
 * and successes to ZoomboxResponseParserAlt, each built around the same two-argument callback.
 * Exactly one of the two runs for a given Result.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ZoomboxResultHandler2 extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxResultHandler2(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Request and response are checked for null only; the Result alone decides the branch.
        Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Both handlers receive the same callback, so the caller sees one reply for each response.
        ResultKt.failure(apiResult, new ZoomboxErrorHandler(this.callback));
        ResultKt.success(apiResult, new ZoomboxResponseParserAlt(this.callback));
        return Unit.INSTANCE;
    }
}
