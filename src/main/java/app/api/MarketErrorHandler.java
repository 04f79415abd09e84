/*
 * Reports a failed market request to the (market, message) callback as a null Market plus the
 * error's localized message. It is the failure form of the callback that MarketResponseHandler
 * fills with a Market and a null message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketErrorHandler extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> $callback;

    public MarketErrorHandler(Function2<? super Market, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<Market, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
    }
}
