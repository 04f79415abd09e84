package app.api.mock;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import checks.Intrinsics;
import collections.EmptyCollections;
import errors.ApiError;
import functions.Callback4;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for a product list: passes the shared empty list, false and an empty time string,
 * so the first three arguments are never null.
 */
public final class ProductListFailure extends Lambda implements Function1 {

    public final Callback4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListFailure(Callback4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback2) {
        super(1);
        this.callback = (Callback4<List<ProductListItem>, Boolean, String, String, Unit>) callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(EmptyCollections.EMPTY_LIST, Boolean.FALSE, "", error.getLocalizedMessage());
        return Unit.instance;
    }
}
