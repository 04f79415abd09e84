/*
 * Adapts Fuel's three-argument response handler to a callback taking a ProductList list and a
 * String. After the null checks, ProductListsHandler is registered for the success branch and
 * ProductListsErrorHandler for the failure branch, each sharing the stored callback.
 */
package app.api;

import com.caltanor.core.model.ProductList;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ProductListsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Held only to build the two wrappers inside invoke.
     */
    public final kotlin.jvm.functions.Function2<List<ProductList>, String, kotlin.Unit> $callback;

    public ProductListsResultHandler(kotlin.jvm.functions.Function2<? super List<ProductList>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<ProductList>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null argument throws here and stops invoke before the result is inspected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new ProductListsHandler(this.$callback));
        ResultKt.failure((Result) obj3, new ProductListsErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
