package app.api.mock;

import bf.Function1;
import bf.Function2;
import c5.o_2;
import cf.Lambda;
import com.caltanor.core.model.MarketAppInfo;
import g3.Intrinsics;
import java.util.List;
import re.Unit;

/**
 * Error branch for market app lookups. The callback gets a null list together with the error's
 * localized message.
 */
public final class MarketAppsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppsErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
