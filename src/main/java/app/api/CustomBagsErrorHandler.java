/*
 * Reports a failed custom-bags request to the (bags, message) callback as a null list with the
 * error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CustomBag;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomBagsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagsErrorHandler(Function2<? super List<CustomBag>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The null list marks failure; CustomBagsResponseHandler passes a parsed list and a null
        // message instead.
        this.$callback.invoke(null, it.getLocalizedMessage());
    }
}
