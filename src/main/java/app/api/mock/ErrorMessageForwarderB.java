package app.api.mock;

import checks.Intrinsics;
import errors.ApiError;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Forwards only the error's localized message to a one-argument callback; the error object itself
 * is not passed on.
 */
public final class ErrorMessageForwarderB extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public ErrorMessageForwarderB(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.instance;
    }
}
