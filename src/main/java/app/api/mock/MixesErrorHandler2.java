/*
 * Failure counterpart of MixesResponseHandler: both call the same kind of two-argument callback,
 * the success side with a null message and this side with the error's message.
 */
package app.api.mock;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * On failure, passes EmptyList instead of null as the mix list, alongside the response's localized
 * message.
 */
public final class MixesErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    public MixesErrorHandler2(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // Throws on a null error before the callback is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // EmptyList is a shared immutable list, so a callback that tries to add to it gets
        // UnsupportedOperationException.
        this.callback.invoke(kotlin.collections.EmptyList.INSTANCE, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
