/*
 * Turns a Fuel request failure into a call on a (notice, message) callback. The notice is null and
 * the message is the error's localized text.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNoticeErrorHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> $callback;

    public AppNoticeErrorHandler(Function2<? super AppNotice, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<AppNotice, String, Unit>) $callback;
    }

    /**
     * Casts the untyped argument to FuelError, so any other type raises ClassCastException before
     * the callback runs.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppNotice notice = null;
        this.$callback.invoke(notice, it.getLocalizedMessage());
    }
}
