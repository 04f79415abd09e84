package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import results.ViewFinder;

public final class OffersResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<List<OfferCRMPropz>, String, re.k_2> $callback;

    public OffersResultHandler(bf.p<? super List<OfferCRMPropz>, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<List<OfferCRMPropz>, String, re.k_2>) (bf.p) function2;
    }

    /**
     * Only the third argument is used. Success and error handlers share one callback, so it
     * receives either a list or a message.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        j5.a result = (j5.a) o2;
        ViewFinder.onSuccess(result, new OffersJsonHandler(this.$callback));
        ViewFinder.onError(result, new OffersErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
