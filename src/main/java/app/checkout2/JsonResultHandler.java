package app.checkout2;

import org.json.JSONObject;

import results.ViewFinder;

public final class JsonResultHandler extends cf.i_2 implements bf.q {
    public final bf.l_2<JSONObject, re.k_2> $callback;

    public JsonResultHandler(bf.l_2<? super JSONObject, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<JSONObject, re.k_2>) function1;
    }

    /**
     * An error gives the callback null, and a success gives it the response object. Callers must
     * treat null as failure.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        j5.a result = (j5.a) o2;
        ViewFinder.onError(result, new JsonNullForwarder(this.$callback));
        ViewFinder.onSuccess(result, new JsonResponseForwarder(this.$callback));
        return re.k_2.a;
    }
}
