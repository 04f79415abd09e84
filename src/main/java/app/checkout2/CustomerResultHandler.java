package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import crm.CrmOfferCallback;

import java.util.List;

/**
 * Adapts a customer lookup to the offers callback. The customer goes in the middle slot, and the
 * list and message stay null.
 */
public final class CustomerResultHandler extends cf.i_2 implements bf.l_2 {
    public final bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2> $callback;

    public CustomerResultHandler(bf.q<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, re.k_2> function3) {
        super(1);
        this.$callback = (bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object f(Object o) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) o;
        this.$callback.c(null, izioCRMCustomer, null);
        return re.k_2.a;
    }
}
