/*
 * Failure branch for an offer-list request: it reports a null list together with the error's
 * localized message.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class OfferListErrorHandler extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    public OfferListErrorHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable apiError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // The message may itself be null when the error carries none.
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
