/*
 * Failure half of the shopping-lists request. The untyped invoke casts its argument to FuelError,
 * and the typed overload reports a null list with the error's message.
 */
package app.api;

import com.caltanor.core.model.ProductList;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback of the shopping-lists request: no lists, with the error message.
 */
public final class ProductListsErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function2<List<ProductList>, String, Unit> $callback;

    public ProductListsErrorHandler(Function2<? super List<ProductList>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage is null for an error without a message, so the callback may then get
        // two nulls.
        this.$callback.invoke(null, it.getLocalizedMessage());
    }
}
