package app.api.mock;

import com.caltanor.core.products.model.Product;

import checks.Intrinsics;
import errors.ApiError;
import functions.Function1;
import functions.Function2;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for a product: passes a null product together with the error's localized message.
 */
public final class ProductFailure extends Lambda implements Function1 {

    public final Function2<Product, String, Unit> callback;

    public ProductFailure(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.instance;
    }
}
