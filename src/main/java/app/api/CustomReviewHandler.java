/*
 * Parses the root JSON object of a response into a CustomReview with CustomReview.Companion.parse
 * and passes it to the (review, message) callback with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomReviewHandler extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewHandler(Function2<? super CustomReview, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<CustomReview, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // obj() reads the body as a JSON object, so a body that is a top-level array or invalid
        // JSON throws here and never reaches the callback.
        this.$callback.invoke(CustomReview.Companion.parse(it.obj()), null);
    }
}
