/*
 * Failure branch of the offers fetch: turns a Fuel error into the callback's error shape, with
 * null offers, a null customer and the error's localized message in the third slot.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmOfferCallback;
import com.github.kittinunf.fuel.core.FuelError;

public final class OffersErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit> callback;

    public OffersErrorHandler2(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable apiError = (FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        // This matches the shape OfferMerger uses for errors, so a consumer checks the third slot
        // to tell failure from success. The message itself may be null.
        this.callback.invoke(null, null, apiError.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
