/*
 * Reports a failed reviews request with a null list and the error's localized message.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.Review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ReviewsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsErrorHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // The failure is marked by a null list, not an empty one.
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
