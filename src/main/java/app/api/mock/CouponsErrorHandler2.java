package app.api.mock;

import com.caltanor.core.model.Coupon;

import java.util.List;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Coupon error handler. The list argument is always null, and the error's localized message is
 * passed as the error string.
 */
public final class CouponsErrorHandler2 extends Lambda implements Function1<ApiError, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsErrorHandler2(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
