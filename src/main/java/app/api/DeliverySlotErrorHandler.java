/*
 * Reports a failed delivery-slot request to a callback of (weekday, timeInterval, sendTime,
 * message). The three slot values are null and the message is the error's localized text.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliverySlotErrorHandler extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> $callback;

    public DeliverySlotErrorHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function4<Integer, Integer, String, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer weekday = null;
        Integer timeInterval = null;
        String sendTime = null;
        // Nulls are sent rather than defaults, so the callback can tell a failure from a real
        // value such as weekday 0.
        this.$callback.invoke(weekday, timeInterval, sendTime, it.getLocalizedMessage());
    }
}
