/*
 * Reports a failed request to a two-slot callback as a null notice plus the FuelError's localized
 * message. It is the error-side partner of AppNoticeResponseHandler's success call.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.AppNotice;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppNoticeErrorHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null argument fails this check, so the callback is never reached without an error
        // object.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
