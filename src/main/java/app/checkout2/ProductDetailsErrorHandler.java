/*
 * Failure branch for the product-details request: the callback gets a null list and the error's
 * localized message.
 */
package app.checkout2;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

public final class ProductDetailsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit> $callback;

    public ProductDetailsErrorHandler(kotlin.jvm.functions.Function2<? super List<ProductDetailsPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a FuelError; any other type throws ClassCastException and the
        // callback is not called.
        Throwable apiError = (FuelError) o;
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
