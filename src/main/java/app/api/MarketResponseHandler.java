/*
 * Passes a Market that is already built to the (market, message) callback with a null message. It
 * is the success side of a pair whose failure side sends a null Market.
 */
package app.api;

import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketResponseHandler extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> $callback;

    public MarketResponseHandler(Function2<? super Market, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<Market, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Market)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Market it) {
        // A null Market throws here before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it, (String)null);
    }
}
