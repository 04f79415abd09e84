/*
 * Accepts any non-null value and answers a product-list callback with null in both slots. The
 * value itself is ignored, so the caller receives neither a list nor an error message.
 */
package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductsEmptyHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsEmptyHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(Object result) {
        // The parameter type is Object, so null is the only value rejected.
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(null, null);
        return Unit.INSTANCE;
    }
}
