/*
 * Reports a failed flipbook request by calling the callback with a null list and the error's
 * localized message.
 */
package app.api.mock;

import com.caltanor.core.model.Flipbook;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlipbooksFailure extends Lambda implements Function1 {

    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksFailure(Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The list slot is null here, while MixFailure and PaymentTypesFailure pass an empty list
        // in the same position.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
