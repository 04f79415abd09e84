package app.api.mock;

import bf.Function1;
import cf.Lambda;
import g3.Intrinsics;
import g5.ApiResponse;
import re.Unit;

/**
 * Runs on a response and always calls back with null. Nothing in the response is read.
 */
public final class ErrorResponseHandler extends Lambda implements Function1<ApiResponse, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorResponseHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Unit invoke(ApiResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
