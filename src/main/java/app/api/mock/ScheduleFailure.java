package app.api.mock;

import checks.Intrinsics;
import errors.ApiError;
import functions.Callback4;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for a schedule: all three values are null, as absent fields can be on success, so
 * only the message marks failure.
 */
public final class ScheduleFailure extends Lambda implements Function1 {

    public final Callback4<Integer, Integer, String, String, Unit> callback;

    public ScheduleFailure(Callback4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback2) {
        super(1);
        this.callback = (Callback4<Integer, Integer, String, String, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, null, null, error.getLocalizedMessage());
        return Unit.instance;
    }
}
