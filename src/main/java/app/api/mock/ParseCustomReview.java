/*
 * Parses the whole JSON response object as a CustomReview and hands it to the callback with a null
 * error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

public final class ParseCustomReview extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> $callback;

    public ParseCustomReview(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // The entire body is parsed, not a nested key. Any exception from parse propagates to the
        // caller instead of reaching the callback.
        this.$callback.invoke(CustomReview.Companion.parse(apiResponse.obj()), null);
        return Unit.INSTANCE;
    }
}
