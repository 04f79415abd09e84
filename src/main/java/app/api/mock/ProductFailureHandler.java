package app.api.mock;

import base.Unit;

import checks.Intrinsics;

import com.caltanor.core.products.model.Product;

import functions.Function1;
import functions.Function3;

import http.ApiError;

import lambdas.Lambda;

import java.util.List;

/**
 * On failure, reports no product and no list, only the error's localized message.
 */
public final class ProductFailureHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> $callback;

    public ProductFailureHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError apiError = (ApiError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.$callback.invoke(null, null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
