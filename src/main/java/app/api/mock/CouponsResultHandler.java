package app.api.mock;

import bf.Function2;
import bf.Function3;
import c5.a0;
import c5.w_2;
import cf.Lambda;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.products.activities.ProductsActivity;
import g3.Intrinsics;
import java.util.List;
import re.Unit;

/**
 * A three-argument result hook wired to ProductsActivity.CouponsLoadedCallback. Of its arguments,
 * only the third one, the result, is actually used.
 */
public final class CouponsResultHandler extends Lambda implements Function3 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResultHandler() {
        super(3);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) ProductsActivity.CouponsLoadedCallback.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w_2 apiRequest = (w_2) obj;
        a0 apiResponseInfo = (a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        Intrinsics.k(apiRequest, "$noName_0");
        Intrinsics.k(apiResponseInfo, "$noName_1");
        Intrinsics.k(apiResult, "result");
        // The result is handed to u8.d twice, once with the success handler and once with the
        // error handler. Both handlers share one callback.
        u8.d.a0(apiResult, new CouponsResponseHandler(callback));
        u8.d.I(apiResult, new CouponsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
