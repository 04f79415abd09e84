package app.checkout2;

/**
 * Success path: calls the handler with null to mean "no error message". The response content is
 * ignored.
 */
public final class NullMessageForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<String, re.k_2> handler;

    public NullMessageForwarder(bf.l_2<? super String, re.k_2> function1) {
        super(1);
        this.handler = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object f(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        g3.b.k(apiResponse, "it");
        this.handler.f(null);
        return re.k_2.a;
    }
}
