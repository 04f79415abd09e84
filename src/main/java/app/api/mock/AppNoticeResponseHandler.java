/*
 * Passes an AppNotice that is already parsed straight to a two-slot callback, with the error slot
 * set to null. The argument arrives as a model object, not JSON, so no parsing happens here.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.AppNotice;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppNoticeResponseHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeResponseHandler(Function2<? super AppNotice, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        AppNotice appNotice = (AppNotice) obj;
        // A null notice fails this check, and the callback is not called.
        Intrinsics.checkNotNullParameter(appNotice, "it");
        callback.invoke(appNotice, null);
        return Unit.INSTANCE;
    }
}
