/*
 * Parses a successful coupon response and hands the list to the two-argument callback with a null
 * message. The array is fetched through ResponseJsonUtils under the keys "it" and
 * "discount_coupons", then converted by the Coupon companion's list parser.
 */
package app.api;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Coupon;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

import org.json.JSONArray;

public final class CouponsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsResponseHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FuelJson argument fails the cast here, before any parsing.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        JSONArray couponsJson = ResponseJsonUtils.getJsonArray(apiResponse, "it", "discount_coupons");
        Coupon.Companion couponListParser = Coupon.Companion;
        // A null second argument marks success; CouponsErrorHandler fills that slot with a message
        // and leaves the list null instead.
        this.$callback.invoke(couponListParser.parseList(couponsJson), null);
    }
}
