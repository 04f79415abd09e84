/*
 * Passes a Fuel outcome to a callback taking a single Product and a String. invoke checks its
 * three arguments, then registers ProductResponseHandler on success and ProductErrorHandler on
 * failure, both wrapping the stored callback, so exactly one of them runs.
 */
package app.api;

import com.caltanor.core.products.model.Product;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ProductResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Product, String, kotlin.Unit> $callback;

    public ProductResultHandler(kotlin.jvm.functions.Function2<? super Product, ? super String, kotlin.Unit> function2) {
        super(3);
        // A single cast suffices here, as Product is not wrapped in a generic list.
        this.$callback = (kotlin.jvm.functions.Function2<Product, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new ProductResponseHandler(this.$callback));
        ResultKt.failure((Result) obj3, new ProductErrorHandler(this.$callback));
        // Returning Unit satisfies the Function3 contract; the callback, not this return value,
        // carries the outcome.
        return kotlin.Unit.INSTANCE;
    }
}
