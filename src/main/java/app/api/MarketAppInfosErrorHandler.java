/*
 * Turns a failed market app info request into the two-argument result callback: null for the list
 * and the error's localized message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.Unit;

public final class MarketAppInfosErrorHandler extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfosErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FuelError argument fails this cast before the callback is reached.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // The list slot is null, not an empty list, unlike MixesErrorHandler2 and
        // PaymentTypesErrorHandler.
        this.$callback.invoke(null, apiError.getLocalizedMessage());
    }
}
