/*
 * Failure side for the same three-argument callback shape that RelatedProductsJsonCallback uses:
 * the Fuel error becomes a call with a null product, a null list and the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ProductsFailureCallback extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public ProductsFailureCallback(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        // A null argument throws here, so the callback is not reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
