/*
 * Receives a product list that was already deserialized upstream and forwards it unchanged with a
 * null error.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of the promotion items: the callback receives the deserialized product list with a null error.
 */
public final class ProductsNoDataCallback extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsNoDataCallback(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Only non-null is checked; the cast to List<Product> is unchecked, so elements of another
        // type would surface only where the receiver reads them.
        Intrinsics.checkNotNullParameter(o, "it");
        this.callback.invoke((List<Product>) o, null);
        return Unit.INSTANCE;
    }
}
