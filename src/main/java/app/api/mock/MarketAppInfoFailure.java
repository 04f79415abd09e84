package app.api.mock;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import checks.Intrinsics;
import errors.ApiError;
import functions.Function1;
import functions.Function2;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for market app infos: passes null as the list, not an empty one, with the error's
 * localized message.
 */
public final class MarketAppInfoFailure extends Lambda implements Function1 {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfoFailure(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.instance;
    }
}
