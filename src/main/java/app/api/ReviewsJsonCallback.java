/*
 * Success side of a reviews request: the "visible_ratings" array is obtained from the Fuel JSON
 * response through ResponseJsonUtils, parsed with the Review companion and passed to the wrapped
 * callback with a null error.
 */
package app.api;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ReviewsJsonCallback extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewsJsonCallback(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray reviewsJson = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        // A null array throws here, so the callback never sees a missing list; there is no failure
        // branch in this handler.
        Intrinsics.checkNotNullExpressionValue(reviewsJson, "reviewsJson");
        this.callback.invoke(companion.parseList(reviewsJson), null);
        return Unit.INSTANCE;
    }
}
