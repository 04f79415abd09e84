package app.api;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Success handler that parses markets from json.array() and passes the list with a null error. If
 * parsing throws, the callback is skipped entirely.
 */
public final class SimplifiedMarketsJsonCallback extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketsJsonCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson json = (FuelJson) o;
        Intrinsics.checkNotNullParameter(json, "it");
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.parseList(json.array());
        this.callback.invoke(markets, null);
        return Unit.INSTANCE;
    }
}
