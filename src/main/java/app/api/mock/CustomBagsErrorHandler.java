/*
 * Sends a failed custom-bags request to a list-and-message callback. The list slot stays null and
 * the message slot carries the error's localized message, so the caller can check either slot to
 * detect failure.
 */
package app.api.mock;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomBagsErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsErrorHandler(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        // Rejects a null error with an exception before the callback is touched.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
