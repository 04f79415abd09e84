/*
 * Handles a failed custom-review request by checking the status of a Response captured at
 * construction. A 404 yields (null, null), meaning no review and no error. Any other status yields
 * a null review with the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomReviewNotFoundHandler extends Lambda implements Function1 {
    public final Response $response;
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewNotFoundHandler(Response $response, Function2<? super CustomReview, ? super String, Unit> $callback) {
        super(1);
        this.$response = $response;
        this.$callback = (Function2<CustomReview, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The status comes from the captured response, not from the FuelError, so both have to
        // belong to the same request.
        if (this.$response.getStatusCode() == 404) {
            this.$callback.invoke(null, null);
        } else {
            this.$callback.invoke(null, it.getLocalizedMessage());
        }
    }
}
