/*
 * Reports a failed operating-day request to a two-argument callback as a null list and the error's
 * localized message.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OperatingDayListErrorHandler extends Lambda implements Function1 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDayListErrorHandler(Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // Unlike OperatingDayErrorHandler, there is no separate server-message slot, so the error
        // text is the second argument.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
