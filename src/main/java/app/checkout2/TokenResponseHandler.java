package app.checkout2;

import helpers.ApiHelpers;

import org.json.JSONObject;

public final class TokenResponseHandler extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<String, re.k_2> $callback;

    public TokenResponseHandler(bf.l_2<? super String, re.k_2> function1) {
        super(1);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object f(Object o) {
        try {
            g5.a it = (g5.a) o;
            // A response without a "payload" object throws JSONException. It is rethrown
            // unchecked, so the callback never sees a failure value.
            JSONObject json = it.b().getJSONObject("payload");
            bf.l_2<String, re.k_2> function1 = this.$callback;
            // The callback receives whatever ApiHelpers.getString yields for "token".
            function1.f(ApiHelpers.getString(json, "token"));
            return re.k_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
