/*
 * Reports a failed request for simplified markets to the (markets, message) callback with a null
 * list and the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimplifiedMarketErrorHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public SimplifiedMarketErrorHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to FuelError; any other argument type throws ClassCastException.
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        // A null error throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        List markets = null;
        this.$callback.invoke(markets, it.getLocalizedMessage());
    }
}
