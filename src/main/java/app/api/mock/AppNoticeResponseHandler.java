package app.api.mock;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.AppNotice;
import g3.Intrinsics;
import re.Unit;

/**
 * Forwards an already parsed AppNotice unchanged, with a null error. No JSON is read here.
 */
public final class AppNoticeResponseHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeResponseHandler(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        AppNotice appNotice = (AppNotice) obj;
        Intrinsics.k(appNotice, "it");
        callback.invoke(appNotice, null);
        return Unit.INSTANCE;
    }
}
