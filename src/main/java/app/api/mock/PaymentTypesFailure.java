package app.api.mock;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import checks.Intrinsics;
import collections.EmptyCollections;
import errors.ApiError;
import functions.Function1;
import functions.Function2;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for payment types. It passes the shared empty list rather than null, so the list
 * argument is never null, even on failure.
 */
public final class PaymentTypesFailure extends Lambda implements Function1 {

    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesFailure(Function2<? super List<PaymentType>, ? super String, Unit> callback2) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(EmptyCollections.EMPTY_LIST, error.getLocalizedMessage());
        return Unit.instance;
    }
}
