/*
 * Dispatches the customer lookup response. Failures go to ZoomboxCustomerHandler, which reports
 * the status code, and successes go to ZoomboxResponseParser, which reports the parsed customer.
 * Both share one two-slot callback holding the customer and the error text.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ZoomboxResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> callback;

    public ZoomboxResultHandler(kotlin.jvm.functions.Function2<? super CustomerCRMZoombox, ? super String, kotlin.Unit> function2) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only the branch that matches the Result's state runs, so the callback sees either
        // (customer, null) or (null, status text), never both.
        ResultKt.failure(apiResult, new ZoomboxCustomerHandler(this.callback));
        ResultKt.success(apiResult, new ZoomboxResponseParser(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
