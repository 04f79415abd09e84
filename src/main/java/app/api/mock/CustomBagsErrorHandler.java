package app.api.mock;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Custom bags error handler. It always passes a null list, with the error's localized message as
 * the error string.
 */
public final class CustomBagsErrorHandler extends Lambda implements Function1<ApiError, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsErrorHandler(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
