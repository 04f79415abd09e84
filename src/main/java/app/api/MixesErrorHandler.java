/*
 * Failure handler used by MixesSuccessCallback for fetchMixes; the callback gets no list and the
 * error's message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Failure handler: reports a null mix list, not EmptyList.INSTANCE, together with the error's
 * localized message.
 */
public final class MixesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the EmptyList-based handlers, the list argument here is null, so the callback
        // must null-check it.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixesErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
