package app.api.mock;

import checks.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import responses.ApiResponse;
import runtime.Unit;

/**
 * Receives a response rather than an error and always calls back with a null message; the response
 * content is never read.
 */
public final class NoMessageFailureD extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public NoMessageFailureD(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        this.callback.invoke(null);
        return Unit.instance;
    }
}
