package app.checkout2;

/**
 * Failure path: passes the error's localized message to the handler and returns Unit, ignoring the
 * handler's result.
 */
public final class ErrorMessageForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<String, re.k_2> handler;

    public ErrorMessageForwarder(bf.l_2<? super String, re.k_2> function1) {
        super(1);
        this.handler = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object f(Object obj) {
        c5.o_2 apiError = (c5.o_2) obj;
        g3.b.k(apiError, "it");
        this.handler.f(apiError.getLocalizedMessage());
        return re.k_2.a;
    }
}
