/*
 * Reports a failed product request to the three-argument callback. Both the single product and the
 * product list are null, and the error's localized message goes in the last slot.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProductFailureHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> $callback;

    public ProductFailureHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        // A null error throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.$callback.invoke(null, null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
