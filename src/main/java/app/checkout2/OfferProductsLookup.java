package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU details answer for the personalized PROPZ offers: OfferMerger joins the details to the
 * offers and keeps the priced ones; the callback gets those offers, or null and the error.
 */
public final class OfferProductsLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final List<OfferCRMPropz> offers;
    public final kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit> callback;

    public OfferProductsLookup(List<OfferCRMPropz> list, kotlin.jvm.functions.Function2<? super List<OfferCRM>, ? super String, kotlin.Unit> function2) {
        super(2);
        this.offers = list;
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object details, Object error) {
        return new OfferMerger(offers, new ArrayList<>(), (merged, customer, message) -> {
            callback.invoke(merged, message);
            return kotlin.Unit.INSTANCE;
        }).invoke(details, error);
    }
}
