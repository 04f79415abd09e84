package app.api.mock;

import bf.Function1;
import bf.Function2;
import c5.o_2;
import cf.Lambda;
import com.caltanor.core.model.DiscountManager;
import g3.Intrinsics;
import re.Unit;

/**
 * Counterpart to DiscountManagerResponseHandler. A failed request reaches the callback as a null
 * manager plus the localized message.
 */
public final class DiscountManagerErrorHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerErrorHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
