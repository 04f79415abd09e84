package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Mixes error handler. The callback gets EmptyList in the list position, never null, plus the
 * error's localized message as the error string.
 */
public final class MixesFallbackHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesFallbackHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(kotlin.collections.EmptyList.INSTANCE, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
