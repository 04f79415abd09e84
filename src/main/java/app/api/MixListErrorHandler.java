/*
 * Reports a failed mix-list request to the callback as an empty list plus the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixListErrorHandler extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    public MixListErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // An empty list is passed, never null, so callers can iterate without a null check even on
        // failure.
        callback.invoke(EmptyList.INSTANCE, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
