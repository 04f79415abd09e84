package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import results.ViewFinder;

public final class CustomerLookupResultHandler extends cf.i_2 implements bf.q {
    public final bf.l_2<IzioCRMCustomer, re.k_2> $callback;

    public CustomerLookupResultHandler(bf.l_2<? super IzioCRMCustomer, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<IzioCRMCustomer, re.k_2>) function1;
    }

    /**
     * Failures reach the callback as a null customer. Successes go through CrmCustomerCallback
     * with the same callback.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        j5.a apiResult2 = (j5.a) o2;
        ViewFinder.onError(apiResult2, new CustomerFailureForwarder(this.$callback));
        ViewFinder.onSuccess(apiResult2, new CrmCustomerCallback(this.$callback));
        return re.k_2.a;
    }
}
