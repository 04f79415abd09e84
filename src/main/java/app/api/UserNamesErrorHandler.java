/*
 * Failure branch for a user-names request: a Fuel error reaches the callback as an empty name list
 * plus the error's localized message.
 */
package app.api;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class UserNamesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<String>, String, Unit> callback;

    public UserNamesErrorHandler(Function2<? super List<String>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list, not null, is sent, so the list slot holds a list on this path just as it
        // does on success.
        this.callback.invoke(CollectionsKt.emptyList(), it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
