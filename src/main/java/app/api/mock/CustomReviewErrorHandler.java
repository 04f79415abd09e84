package app.api.mock;

import base.Unit;

import checks.Intrinsics;

import com.caltanor.core.model.customreviews.CustomReview;

import functions.Function1;
import functions.Function2;

import http.ApiError;
import http.ApiResponseInfo;

import lambdas.Lambda;

/**
 * Failure handler where a 404 status counts as "no review" rather than as an error.
 */
public final class CustomReviewErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;
    /**
     * The status is read when invoke runs, not when the handler is built.
     */
    public final ApiResponseInfo $error;

    public CustomReviewErrorHandler(ApiResponseInfo apiResponseInfo, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.$error = apiResponseInfo;
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError apiError = (ApiError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // A 404 reports both values as null, so the caller sees neither a review nor a message.
        if (this.$error.statusCode == 404) {
            this.$callback.invoke(null, null);
        } else {
            this.$callback.invoke(null, apiError.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
