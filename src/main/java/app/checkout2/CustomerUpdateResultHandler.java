package app.checkout2;

import results.ViewFinder;

public final class CustomerUpdateResultHandler extends cf.i_2 implements bf.q {
    public final bf.l_2<String, re.k_2> $callback;

    public CustomerUpdateResultHandler(bf.l_2<? super String, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    /**
     * Success goes to NullResultCallback and failure to UpdateClientErrorCallback. Both report
     * through the one callback.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        j5.a result = (j5.a) o2;
        ViewFinder.onSuccess(result, new NullResultCallback(this.$callback));
        ViewFinder.onError(result, new UpdateClientErrorCallback(this.$callback));
        return re.k_2.a;
    }
}
