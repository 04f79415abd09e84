/*
 * Bridges the customer lookup into the offers callback used by fetchOffers. It does not fetch
 * offers: the callback always gets null for the offer list and for the error. The looked-up
 * customer, null on failure, goes in the middle slot.
 */
package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import app.crm.CrmOfferCallback;

import java.util.List;

public final class CustomerResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit> $callback;

    public CustomerResultHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object o) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) o;
        this.$callback.invoke(null, izioCRMCustomer, null);
        return kotlin.Unit.INSTANCE;
    }
}
