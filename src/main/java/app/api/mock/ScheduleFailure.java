/*
 * Reports a failed schedule request by sending null for both integers and the send time, along
 * with the error's localized message.
 */
package app.api.mock;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScheduleFailure extends Lambda implements Function1 {

    public final Function4<Integer, Integer, String, String, Unit> callback;

    public ScheduleFailure(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback2) {
        super(1);
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // All three data slots are null, which matches what ScheduleParser sends for values of the
        // wrong type.
        this.callback.invoke(null, null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
