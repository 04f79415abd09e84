package app.checkout2;

import org.json.JSONObject;

public final class JsonResponseForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<JSONObject, re.k_2> $callback;

    public JsonResponseForwarder(bf.l_2<? super JSONObject, re.k_2> function1) {
        super(1);
        this.$callback = (bf.l_2<JSONObject, re.k_2>) function1;
    }

    /**
     * Forwards the response's b() object as is, with no parsing or validation here.
     */
    @Override
    public final Object f(Object o) {
        g5.a it = (g5.a) o;
        this.$callback.f(it.b());
        return re.k_2.a;
    }
}
