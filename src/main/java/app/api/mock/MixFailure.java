package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import checks.Intrinsics;
import collections.EmptyCollections;
import errors.ApiError;
import functions.Function1;
import functions.Function2;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for mixes: passes the shared empty list rather than null, so the list argument is
 * never null on failure.
 */
public final class MixFailure extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    public MixFailure(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(EmptyCollections.EMPTY_LIST, error.getLocalizedMessage());
        return Unit.instance;
    }
}
