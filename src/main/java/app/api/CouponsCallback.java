/*
 * Success handler for a coupon request. It takes the discount_coupons array out of the JSON
 * response, parses it into Coupon objects, and reports the list with a null message to a
 * (List<Coupon>, String) callback.
 */
package app.api;

import app.util.ResponseJsonUtils;
import com.caltanor.core.model.Coupon;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONArray;

public final class CouponsCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        // Passes the literal "it" together with the key, matching the getJsonArray call in
        // MixesArrayCallback.
        JSONArray couponsJson = ResponseJsonUtils.getJsonArray(it, "it", "discount_coupons");
        // If getJsonArray returns null this check throws, so parsing is skipped and callback is not
        // called.
        Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        List<Coupon> coupons = Coupon.Companion.parseList(couponsJson);
        // This handler only ever sends a null message; the message slot is left empty on this
        // path.
        this.callback.invoke(coupons, null);
        return Unit.INSTANCE;
    }

    public CouponsCallback(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
