/*
 * Reads the "visible_ratings" array from a JSON response through ResponseJsonUtils, parses it into
 * Review objects and passes the list to the callback with a null error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.Review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

import app.util.ResponseJsonUtils;

import java.util.List;

import org.json.JSONArray;

public final class ParseReviews extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ParseReviews(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        // If getJsonArray returns null, this check throws, so parseList never receives null and
        // the callback is skipped.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "reviewsJson");
        List<Review> reviews = companion.parseList(jsonArray);
        this.$callback.invoke(reviews, null);
        return Unit.INSTANCE;
    }
}
