package app.api;

import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a callback taking a SimplifiedMarket list and a string to the three-argument request
 * handler form.
 */
public final class SimplifiedMarketListCallback extends Lambda implements Function3 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type fails here with ClassCastException before any handler exists.
        ApiRequest noName_0 = (ApiRequest) obj;
        ApiResponseInfo noName_1 = (ApiResponseInfo) obj2;
        ApiResult result = (ApiResult) obj3;
        g3.b.k(noName_0, "$noName_0");
        g3.b.k(noName_1, "$noName_1");
        g3.b.k(result, "result");
        ViewFinder.onSuccess(result, new SimplifiedMarketListHandler(this.callback));
        ViewFinder.onFailure(result, new SimplifiedMarketErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public SimplifiedMarketListCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        // Arity 3 matches invoke's three arguments.
        super(3);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) function2;
    }
}
