/*
 * Extracts the "discount_coupons" array from a JSON response and converts it with
 * Coupon.Companion.parseList. The resulting list goes to a two-slot callback, with the error slot
 * set to null.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Coupon;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CouponsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResponseHandler(Function2<? super List<Coupon>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray couponsJson = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "discount_coupons");
        Coupon.Companion couponListParser = Coupon.Companion;
        // A null array from the helper throws here, so on this path the callback only ever
        // receives a parsed list.
        Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        List<Coupon> coupons = couponListParser.parseList(couponsJson);
        // The error slot is null on this path. When CouponsResultHandler wires the handlers,
        // failures arrive through CouponsErrorHandler instead.
        callback.invoke(coupons, null);
        return Unit.INSTANCE;
    }
}
