package app.api.mock;

/**
 * Forwards only the failed response's localized message to the single-argument callback.
 */
public final class ErrorMessageHandler extends cf.i_2 implements bf.l_2 {

    public final bf.l_2<String, re.k_2> callback;

    public ErrorMessageHandler(bf.l_2<? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.l_2<String, re.k_2>) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.f(it.getLocalizedMessage());
        return re.k_2.a;
    }
}
