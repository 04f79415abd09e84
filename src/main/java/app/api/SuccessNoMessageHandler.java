package app.api;

import bf.Function1;
import cf.Lambda;

import g5.ApiResponse;
import re.Unit;

/**
 * Success handler that ignores the response body. A null argument tells the callback there was no
 * error.
 */
public final class SuccessNoMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public SuccessNoMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiResponse apiResponse) {
        this.$callback.invoke(null);
    }
}
