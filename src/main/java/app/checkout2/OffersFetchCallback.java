package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import nd.CrmOfferCallback;

/**
 * Routes the offers result: responses go to OffersParser, errors to OffersErrorHandler2.
 */
public final class OffersFetchCallback extends cf.i_2 implements bf.q {
    public final bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2> callback;

    public OffersFetchCallback(bf.q<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, re.k_2> function3) {
        super(3);
        this.callback = (bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c5.w_2 apiRequest = (c5.w_2) obj;
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        g3.b.k(apiRequest, "$noName_0");
        g3.b.k(apiResponseInfo, "$noName_1");
        g3.b.k(apiResult, "result");
        // On success the callback gets the offers and the customer; on failure it gets only the
        // error message, with a null list and customer.
        u8.d.a0(apiResult, new OffersParser(this.callback));
        u8.d.I(apiResult, new OffersErrorHandler2(this.callback));
        return re.k_2.a;
    }
}
