/*
 * Reports a failed category-list request to the callback as a null list plus the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CategoryListErrorHandler extends Lambda implements Function1 {

    public final Function2<List<Category>, String, Unit> callback;

    public CategoryListErrorHandler(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // Null is passed here, not an empty list, unlike the mix handlers, which pass an empty
        // list on failure.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
