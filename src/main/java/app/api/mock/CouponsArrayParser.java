/*
 * Turns a JSON response into a list of coupons and passes it to a two-slot callback, list first
 * and error string second. The error slot is null on this path, so a caller can tell success from
 * failure by which slot is set.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;

import com.caltanor.core.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class CouponsArrayParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsArrayParser(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        Function2<List<Coupon>, String, Unit> callback = this.callback;
        Coupon.Companion companion = Coupon.Companion;
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray(response, "it", "discount_coupons");
        // Throws a NullPointerException if the lookup yields null, so the callback never receives
        // a missing array.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "couponsJson");
        callback.invoke(companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
