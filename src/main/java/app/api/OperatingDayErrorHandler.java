/*
 * Reports a failed operating-day request to a three-argument callback: null days, a null message,
 * and the error's localized message last.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OperatingDayErrorHandler extends Lambda implements Function1 {

    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDayErrorHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // The second argument is the server-message slot that OperatingDayListParser fills; the
        // third carries the error text.
        callback.invoke(null, null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
