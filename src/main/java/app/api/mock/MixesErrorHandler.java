/*
 * Reports a failed mixes request to the two-argument callback, with an empty list and the error's
 * localized message.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MixesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so the callback can iterate
        // it without a null check but must not add to it.
        this.$callback.invoke(EmptyList.INSTANCE, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
