package app.api;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a callback taking an AppNotice and a string to the three-argument request handler form.
 */
public final class AppNoticeCallback extends Lambda implements Function3 {
    public final Function2<AppNotice, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiRequest noName_0 = (ApiRequest) obj;
        ApiResponseInfo noName_1 = (ApiResponseInfo) obj2;
        ApiResult result = (ApiResult) obj3;
        g3.b.k(noName_0, "$noName_0");
        g3.b.k(noName_1, "$noName_1");
        g3.b.k(result, "result");
        // Both handlers share one callback.
        ViewFinder.onSuccess(result, new AppNoticeHandler(this.callback));
        ViewFinder.onFailure(result, new AppNoticeErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public AppNoticeCallback(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }
}
