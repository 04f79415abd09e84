package app.api.mock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.products.activities.ProductsActivity;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/**
 * A three-argument result hook wired to ProductsActivity.CouponsLoadedHandler. Of its arguments,
 * only the third one, the result, is actually used.
 */
public final class CouponsResultHandler extends Lambda implements Function3 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResultHandler() {
        super(3);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) ProductsActivity.CouponsLoadedHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // The result is handed to ResultKt twice, once with the success handler and once with the
        // error handler. Both handlers share one callback.
        ResultKt.success(apiResult, new CouponsResponseHandler(callback));
        ResultKt.failure(apiResult, new CouponsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
