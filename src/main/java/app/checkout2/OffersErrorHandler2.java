package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import nd.CrmOfferCallback;

/**
 * Error branch of the offers request.
 */
public final class OffersErrorHandler2 extends cf.i_2 implements bf.l_2 {
    public final bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2> callback;

    public OffersErrorHandler2(bf.q<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, re.k_2> function3) {
        super(1);
        this.callback = (bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object f(Object obj) {
        Throwable apiError = (c5.o_2) obj;
        g3.b.k(apiError, "it");
        // Both the offer list and the customer are null; only the localized message, possibly
        // null, is passed.
        this.callback.c(null, null, apiError.getLocalizedMessage());
        return re.k_2.a;
    }
}
