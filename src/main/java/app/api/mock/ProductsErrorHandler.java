package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Products error handler. It reports a null list with the error's localized message, so a null
 * list here marks a failure.
 */
public final class ProductsErrorHandler extends Lambda implements Function1<ApiError, Unit> {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsErrorHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
