package app.api;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a callback taking an OperatingDay list and a string to the three-argument request handler
 * form.
 */
public final class OperatingDayListCallback extends Lambda implements Function3 {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of other types fail here with ClassCastException before either handler is
        // built.
        ApiRequest noName_0 = (ApiRequest) obj;
        ApiResponseInfo noName_1 = (ApiResponseInfo) obj2;
        ApiResult result = (ApiResult) obj3;
        g3.b.k(noName_0, "$noName_0");
        g3.b.k(noName_1, "$noName_1");
        g3.b.k(result, "result");
        ViewFinder.onSuccess(result, new OperatingDaysJsonCallback(this.callback));
        ViewFinder.onFailure(result, new OperatingDayListErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public OperatingDayListCallback(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        // Arity 3 matches invoke's arguments.
        super(3);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) function2;
    }
}
