/*
 * Shared formatter that turns one OperatingTime into an HTML fragment with its time range and
 * ordering cutoff.
 */
package app.checkout3;

import com.caltanor.core.model.OperatingTime;
import app.helpers.ApiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OperatingTimeFormatter extends Lambda implements Function1 {
    public static final OperatingTimeFormatter INSTANCE = new OperatingTimeFormatter();

    public OperatingTimeFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        OperatingTime operatingTime = (OperatingTime) o;
        Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
        // Result shape: "<b>START - END</b><br> (Para compras feitas até UNTIL)". Each time goes
        // through ApiHelpers.formatTime.
        return "<b>" + ApiHelpers.formatTime(operatingTime.getStartTime()) + " - " + ApiHelpers.formatTime(operatingTime.getEndTime()) + "</b><br> (Para compras feitas até " + ApiHelpers.formatTime(operatingTime.getScheduleUntil()) + ")";
    }
}
