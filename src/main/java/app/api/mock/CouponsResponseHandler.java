package app.api.mock;

import a7.ResponseJsonUtils;
import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.Coupon;
import g3.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import re.Unit;

/**
 * Parses the "discount_coupons" array into coupons and passes them with a null error. Parse
 * failures propagate out of invoke instead of becoming an error message.
 */
public final class CouponsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResponseHandler(Function2<? super List<Coupon>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray couponsJson = ResponseJsonUtils.getJsonArray((g5.a) obj, "it", "discount_coupons");
        Coupon.Companion couponListParser = Coupon.Companion;
        Intrinsics.j(couponsJson, "couponsJson");
        List<Coupon> coupons = couponListParser.fromJsonArray(couponsJson);
        callback.invoke(coupons, null);
        return Unit.INSTANCE;
    }
}
