/*
 * Passes a Fuel outcome to a callback taking a CustomReview and a String. Unlike most handlers
 * here, invoke keeps the Response: the failure wrapper receives it along with the callback, while
 * the success wrapper gets only the callback.
 */
package app.api;

import com.caltanor.core.model.customreviews.CustomReview;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CustomReviewResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit> $callback;

    public CustomReviewResultHandler(kotlin.jvm.functions.Function2<? super CustomReview, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        // Bound to a local so the same object can be both null-checked and handed to
        // CustomReviewNotFoundHandler.
        Response apiResponseInfo = (Response) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new CustomReviewHandler(this.$callback));
        // Only this failure path is given the Response object.
        ResultKt.failure((Result) obj3, new CustomReviewNotFoundHandler(apiResponseInfo, this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
