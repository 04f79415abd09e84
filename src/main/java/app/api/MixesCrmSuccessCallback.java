/*
 * Success handler that takes an already decoded MixesCRMResponse and reports the mixes inside its
 * offers, with a null message, to a (List<Mix>, String) callback.
 */
package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MixesCrmSuccessCallback extends Lambda<Unit> implements Function1<MixesCRMResponse, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(MixesCRMResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If getOffers() returns null this line throws and the callback is not called; the mix
        // list is passed on exactly as the response holds it.
        callback.invoke(it.getOffers().getMixes(), null);
        return Unit.INSTANCE;
    }

    public MixesCrmSuccessCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
