package app.api.mock;

/**
 * Ignores the response content and signals completion by passing null, with the same behaviour as
 * VoidResponseHandler.
 */
public final class VoidStringResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.l_2<String, re.k_2> callback;

    public VoidStringResponseHandler(bf.l_2<? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.l_2<String, re.k_2>) callback;
    }

    @Override
    public final Object f(Object p1) {
        g5.a it = (g5.a) p1;
        g3.b.k(it, "it");
        this.callback.f((String) null);
        return re.k_2.a;
    }
}
