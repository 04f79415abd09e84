package app.api;

import a7.ResponseJsonUtils;
import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.Coupon;

import java.util.List;

import g5.ApiResponse;
import re.Unit;

import org.json.JSONArray;

/**
 * Success handler for coupons. It parses the coupon array and passes it on with a null error
 * message.
 */
public final class CouponsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsResponseHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiResponse apiResponse) {
        // The array is looked up under "discount_coupons" in the response.
        JSONArray couponsJson = ResponseJsonUtils.getJSONArray(apiResponse, "it", "discount_coupons");
        Coupon.CouponListParser couponListParser = Coupon.Companion;
        this.$callback.invoke(couponListParser.parseList(couponsJson), null);
    }
}
