package app.api;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * Failure handler for banners that passes a null list and the localized message.
 * BannersJsonCallback also sends a null list on a parse error, with the exception message.
 */
public final class BannersFailureCallback extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> callback;

    public BannersFailureCallback(Function2<? super List<Banner>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
