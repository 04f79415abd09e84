/*
 * Success side of a mixes request that arrives already deserialized as a MixesCRMResponse: only
 * the mixes inside its offers are passed on, with a null error, and every other part of the
 * response is dropped.
 */
package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesCrmResponseCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesCrmResponseCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        MixesCRMResponse it = (MixesCRMResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.getOffers().getMixes(), null);
        return Unit.INSTANCE;
    }
}
