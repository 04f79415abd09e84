package app.api;

import bf.Function1;
import c5.ApiError;
import cf.Lambda;

import re.Unit;

/**
 * Error handler that forwards only the error's localized message. The response is not passed on.
 */
public final class ExceptionMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ExceptionMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiError apiError) {
        this.$callback.invoke(apiError.getLocalizedMessage());
    }
}
