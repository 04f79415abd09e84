/*
 * Reports a failed products request to a list-and-message callback. The list is left null and the
 * message is the error's localized message, so a non-null message marks the failure.
 */
package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductsErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsErrorHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        // Throws on a null error, so the callback never runs without one.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
