/*
 * Builds a Product from the response's root JSON object with Product.Companion.fromJson and passes
 * it to the (product, message) callback with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductResponseHandler extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> $callback;

    public ProductResponseHandler(Function2<? super Product, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<Product, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception from obj() or fromJson propagates to the caller, and the callback is not
        // invoked.
        this.$callback.invoke(Product.Companion.fromJson(it.obj()), null);
    }
}
