/*
 * Reports a failed coupons request through the same list-and-message callback shape the coupons
 * parser uses. The list is left null and the error's localized message fills the second slot.
 */
package app.api.mock;

import com.caltanor.core.model.Coupon;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CouponsErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsErrorHandler2(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        // A null error throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
