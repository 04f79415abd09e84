/*
 * On a failed operating-days request, calls the callback once with a null day list and the
 * FuelError's localized message.
 */
package app.api.mock;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

public final class OperatingDaysErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit> callback;

    public OperatingDaysErrorHandler(kotlin.jvm.functions.Function2<? super List<OperatingDay>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OperatingDay>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // A null error throws here before the callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Here the list is null, whereas MixesErrorHandler2 and UserNamesErrorHandler pass
        // EmptyList, so this callback's receiver must handle null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
