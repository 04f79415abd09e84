/*
 * Hands a parsed AppNotice to a (notice, message) callback with a null message. It is the success
 * counterpart of the error handler, which passes a null notice instead.
 */
package app.api;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNoticeHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> $callback;

    public AppNoticeHandler(Function2<? super AppNotice, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<AppNotice, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((AppNotice)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(AppNotice it) {
        // A null notice throws here, so this path never gives the callback a null first argument.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it, null);
    }
}
