/*
 * Turns a failed product request into a callback with a null product and the error's localized
 * message.
 */
package app.api.mock;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductFailure extends Lambda implements Function1 {

    public final Function2<Product, String, Unit> callback;

    public ProductFailure(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The order of arguments matches ProductParser, where the product is filled in and the
        // message is null.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
