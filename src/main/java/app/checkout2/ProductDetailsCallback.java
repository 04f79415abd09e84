/*
 * Splits the SKU details reply between two handlers that share one callback of a
 * ProductDetailsPropz list and an error string. The Result's success branch runs
 * ProductDetailsParser and its failure branch runs ProductDetailsErrorHandler. Only one of them
 * reports for any given reply.
 */
package app.checkout2;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/**
 * Routes the SKU details result: the items go to ProductDetailsParser, errors to ProductDetailsErrorHandler.
 */
public final class ProductDetailsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit> callback;

    public ProductDetailsCallback(kotlin.jvm.functions.Function2<? super List<ProductDetailsPropz>, ? super String, kotlin.Unit> function2) {
        super(3);
        // The double cast removes the wildcard bounds, so one callback instance serves both
        // handlers.
        this.callback = (kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, new ProductDetailsParser(this.callback));
        ResultKt.failure((Result) result, new ProductDetailsErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
