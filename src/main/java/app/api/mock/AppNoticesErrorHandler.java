/*
 * Failure path of a notices request: turns the FuelError it receives into one call of the stored
 * two-argument callback, with a null notice list and the error's localized message as the second
 * argument.
 */
package app.api.mock;

import com.caltanor.core.model.AppNotices;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

public final class AppNoticesErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<AppNotices>, String, kotlin.Unit> callback;

    public AppNoticesErrorHandler(kotlin.jvm.functions.Function2<? super List<AppNotices>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<AppNotices>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // A null error throws here, so the callback is never reached with one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
