/*
 * Reports a failed simplified-market-list request to the callback as a null list plus the error's
 * localized message.
 */
package app.api;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class SimplifiedMarketListErrorHandler extends Lambda implements Function1 {

    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketListErrorHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // The list argument is null, not empty, so a null list marks this failure path.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
