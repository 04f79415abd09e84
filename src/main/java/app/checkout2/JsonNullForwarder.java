package app.checkout2;

import org.json.JSONObject;

public final class JsonNullForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<JSONObject, re.k_2> $callback;

    public JsonNullForwarder(bf.l_2<? super JSONObject, re.k_2> function1) {
        super(1);
        this.$callback = (bf.l_2<JSONObject, re.k_2>) function1;
    }

    /**
     * The argument is ignored. The callback always receives a null JSONObject.
     */
    @Override
    public final Object f(Object o) {
        this.$callback.f(null);
        return re.k_2.a;
    }
}
