/*
 * Turns a failed review request into a callback call that carries no review. The status code is
 * read from the stored Response, not from the error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import kotlin.jvm.internal.Lambda;

public final class CustomReviewErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;
    public final Response $response;

    public CustomReviewErrorHandler(Response apiResponseInfo, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.$response = apiResponseInfo;
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // On 404 both arguments are null, so callers see "no review" instead of an error. Any
        // other status passes the localized message.
        if (this.$response.getStatusCode() == 404) {
            this.$callback.invoke(null, null);
        } else {
            this.$callback.invoke(null, apiError.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
