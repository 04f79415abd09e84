package app.api.mock;

import base.Unit;

import checks.Intrinsics;

import com.caltanor.core.model.Review;

import functions.Function1;
import functions.Function2;

import http.ApiError;

import lambdas.Lambda;

import java.util.List;

/**
 * On failure, reports a null review list with the localized message.
 */
public final class ReviewsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsErrorHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError apiError = (ApiError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // Null here, whereas MixesErrorHandler passes an empty list.
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
