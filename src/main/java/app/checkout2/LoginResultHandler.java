package app.checkout2;

import results.ViewFinder;

public final class LoginResultHandler extends cf.i_2 implements bf.q {
    public final bf.l_2<String, re.k_2> $callback;

    public LoginResultHandler(bf.l_2<? super String, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        j5.a result = (j5.a) o2;
        ViewFinder.onError(result, new NullResultForwarder(this.$callback));
        ViewFinder.onSuccess(result, new TokenResponseHandler(this.$callback));
        return re.k_2.a;
    }
}
