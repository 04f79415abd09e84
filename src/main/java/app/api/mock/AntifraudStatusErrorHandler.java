/*
 * Turns a failed request into one call of a three-slot callback. The status and order-status slots
 * get null, and the third slot gets the FuelError's localized message, the same slot layout
 * AntifraudStatusResponseHandler fills on success.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AntifraudStatusErrorHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null argument fails this check, so the callback is not reached.
        Intrinsics.checkNotNullParameter(apiError, "it");
        callback.invoke(null, null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
