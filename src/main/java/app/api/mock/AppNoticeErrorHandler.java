package app.api.mock;

import bf.Function1;
import bf.Function2;
import c5.o_2;
import cf.Lambda;
import com.caltanor.core.model.AppNotice;
import g3.Intrinsics;
import re.Unit;

/**
 * Error branch for app notices. The callback gets no notice, only the error's localized message.
 */
public final class AppNoticeErrorHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
