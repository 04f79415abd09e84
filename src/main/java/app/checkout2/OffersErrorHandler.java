package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

public final class OffersErrorHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<List<OfferCRMPropz>, String, re.k_2> $callback;

    public OffersErrorHandler(bf.p<? super List<OfferCRMPropz>, ? super String, re.k_2> function2) {
        super(1);
        this.$callback = (bf.p<List<OfferCRMPropz>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object f(Object o) {
        // The error is passed as a null list plus its localized message, and that message may
        // itself be null.
        Throwable it = (c5.o_2) o;
        this.$callback.d(null, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
