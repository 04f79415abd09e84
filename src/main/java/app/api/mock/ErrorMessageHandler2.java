package app.api.mock;

import bf.Function1;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Error handler that forwards only the error's localized message. Nothing else from the error
 * reaches the callback.
 */
public final class ErrorMessageHandler2 extends Lambda implements Function1<ApiError, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler2(Function1<? super String, Unit> callback) {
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
