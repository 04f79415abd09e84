package app.api;

import bf.Function1;
import bf.Function2;
import c5.ApiError;
import cf.Lambda;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import re.Unit;
import se.EmptyList;

/**
 * Error handler for payment types.
 */
public final class PaymentTypesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiError apiError) {
        // On error the list is empty, not null, so callers can iterate it without a null check.
        this.$callback.invoke(EmptyList.INSTANCE, apiError.getLocalizedMessage());
    }
}
