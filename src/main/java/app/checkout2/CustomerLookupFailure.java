package app.checkout2;

/**
 * Error branch of a customer lookup: every failure is reported the same way, with no customer id
 * and no password.
 */
public final class CustomerLookupFailure extends cf.i_2 implements bf.l_2 {
    public final bf.q<Boolean, Integer, Boolean, re.k_2> callback;

    public CustomerLookupFailure(bf.q<? super Boolean, ? super Integer, ? super Boolean, re.k_2> function3) {
        super(1);
        this.callback = (bf.q<Boolean, Integer, Boolean, re.k_2>) function3;
    }

    @Override
    public final Object f(Object obj) {
        c5.o_2 apiError = (c5.o_2) obj;
        g3.b.k(apiError, "it");
        bf.q<Boolean, Integer, Boolean, re.k_2> function3 = this.callback;
        Boolean bool = Boolean.FALSE;
        // Reports false, a null id and false, the same shape CustomerIdParser sends when no id is
        // present.
        function3.c(bool, null, bool);
        return re.k_2.a;
    }
}
