package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;

public final class CustomerFailureForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<IzioCRMCustomer, re.k_2> $callback;

    public CustomerFailureForwarder(bf.l_2<? super IzioCRMCustomer, re.k_2> function1) {
        super(1);
        this.$callback = (bf.l_2<IzioCRMCustomer, re.k_2>) function1;
    }

    /**
     * The argument is ignored. A failed lookup always reports a null customer.
     */
    @Override
    public final Object f(Object o) {
        this.$callback.f(null);
        return re.k_2.a;
    }
}
