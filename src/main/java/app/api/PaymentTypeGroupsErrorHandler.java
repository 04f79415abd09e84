package app.api;

import bf.Function1;
import bf.Function3;
import c5.ApiError;
import cf.Lambda;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import re.Unit;
import se.EmptyList;

/**
 * Error handler for payment type groups.
 */
public final class PaymentTypeGroupsErrorHandler extends Lambda implements Function1 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> $callback;

    public PaymentTypeGroupsErrorHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiError apiError) {
        // The presential and online lists are both empty rather than null, so callers can iterate
        // them directly. The error's localized message comes third.
        this.$callback.invoke(EmptyList.INSTANCE, EmptyList.INSTANCE, apiError.getLocalizedMessage());
    }
}
