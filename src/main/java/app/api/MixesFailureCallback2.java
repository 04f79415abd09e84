/*
 * Failure side of a mixes request: the Fuel error is reported as a null mix list and the error's
 * localized message, unlike MixesErrorCallback2, which passes an empty list.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesFailureCallback2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesFailureCallback2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        // A null argument throws before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
