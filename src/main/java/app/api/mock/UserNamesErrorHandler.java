/*
 * Failure counterpart of UserNamesResponseHandler: the success side reports the collected names
 * with a null message, and this side reports the error's localized message.
 */
package app.api.mock;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * On failure, passes EmptyList rather than null as the name list, together with the localized
 * message.
 */
public final class UserNamesErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit> callback;

    public UserNamesErrorHandler(kotlin.jvm.functions.Function2<? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // Throws on a null error before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // EmptyList is immutable; adding to it throws UnsupportedOperationException.
        this.callback.invoke(kotlin.collections.EmptyList.INSTANCE, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
