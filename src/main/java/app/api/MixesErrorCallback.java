/*
 * Failure handler for a mix request; the caller gets an empty list plus the error text, so the
 * list is never null on this path.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Failure handler that passes EmptyList.INSTANCE, not null, as the mix list, together with the
 * error's localized message.
 */
public final class MixesErrorCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The same shared empty list instance is reported on every failure, so the callback must
        // not try to change it.
        this.callback.invoke(EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixesErrorCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
