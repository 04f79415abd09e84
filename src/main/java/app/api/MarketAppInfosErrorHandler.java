package app.api;

import bf.Function1;
import bf.Function2;
import c5.ApiError;
import cf.Lambda;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import re.Unit;

/**
 * Error handler for market app infos.
 */
public final class MarketAppInfosErrorHandler extends Lambda implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfosErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiError apiError) {
        // The list is null rather than empty on error, so callers must null-check it before use.
        this.$callback.invoke(null, apiError.getLocalizedMessage());
    }
}
