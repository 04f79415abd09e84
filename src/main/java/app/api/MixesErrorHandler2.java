/*
 * Turns a failed mixes request into the two-argument result callback, passing an empty list
 * together with the error's localized message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class MixesErrorHandler2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesErrorHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to FuelError throws for any other argument type.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // EmptyList rather than null keeps the list argument non-null, so a receiver can iterate
        // it without a null check.
        this.$callback.invoke(EmptyList.INSTANCE, apiError.getLocalizedMessage());
    }
}
