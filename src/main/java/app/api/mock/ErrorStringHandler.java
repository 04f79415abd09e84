package app.api.mock;

import bf.Function1;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Forwards just the error's localized message to a one-argument callback. The error object itself
 * is dropped.
 */
public final class ErrorStringHandler extends Lambda implements Function1<ApiError, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Unit invoke(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
