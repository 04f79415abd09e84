/*
 * Signals a failed market app info request by calling the callback with a null list and the
 * error's localized message.
 */
package app.api.mock;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarketAppInfoFailure extends Lambda implements Function1 {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoFailure(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The list slot is null rather than empty, so callers of this pair must handle a null
        // list.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
