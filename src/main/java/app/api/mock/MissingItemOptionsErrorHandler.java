/*
 * Reports a failed missing-item options request to a list-and-message callback. The list slot is
 * null and the message slot holds the error's localized message, matching the shape the options
 * parser uses on success.
 */
package app.api.mock;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MissingItemOptionsErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemOptionsErrorHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        // A null error throws here, before the callback can run.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
