/*
 * Receives a FuelJson body, reads it as a JSON array, parses that array with
 * SimplifiedMarket.Companion.parseList, and passes the resulting list to a two-argument callback.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimplifiedMarketListHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public SimplifiedMarketListHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List markets = SimplifiedMarket.Companion.parseList(it.array());
        // The String argument is always null on this path; only the parsed list is passed.
        this.$callback.invoke(markets, null);
    }
}
