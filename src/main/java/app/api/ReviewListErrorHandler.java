/*
 * Reports a failed review-list request to the callback as a null list plus the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ReviewListErrorHandler extends Lambda implements Function1 {

    public final Function2<List<Review>, String, Unit> callback;

    public ReviewListErrorHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Review>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // Receivers must null-check the list, because this failure path passes null rather than an
        // empty list.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
