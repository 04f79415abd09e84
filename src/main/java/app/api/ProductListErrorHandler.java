/*
 * Turns a failed product list request into the four-argument callback: an empty item list, false
 * for the shared flag, an empty string for the update time, and the error's localized message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ProductListErrorHandler extends Lambda implements Function1 {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListErrorHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a FuelError fails this cast.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // The update time is "" rather than null, so the third slot is non-null on failure; only
        // the fourth slot carries the message.
        this.$callback.invoke(EmptyList.INSTANCE, Boolean.FALSE, "", apiError.getLocalizedMessage());
    }
}
