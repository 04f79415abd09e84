package app.checkout2;

import org.json.JSONObject;

import v8.ApiHelpers;

/**
 * Success branch of a customer lookup: reads whether a customer id exists and whether a password
 * is set.
 */
public final class CustomerIdParser extends cf.i_2 implements bf.l_2 {
    public final bf.q<Boolean, Integer, Boolean, re.k_2> callback;

    public CustomerIdParser(bf.q<? super Boolean, ? super Integer, ? super Boolean, re.k_2> function3) {
        super(1);
        this.callback = (bf.q<Boolean, Integer, Boolean, re.k_2>) function3;
    }

    @Override
    public final Object f(Object obj) {
        try {
            g5.a apiResponse = (g5.a) obj;
            g3.b.k(apiResponse, "it");
            // A missing payload object throws; rethrow passes it on unchecked and the callback is
            // not called.
            JSONObject jSONObject = apiResponse.b().getJSONObject("payload");
            g3.b.j(jSONObject, "json");
            boolean hasPassword = ApiHelpers.optBoolean(jSONObject, "possui_senha");
            boolean has = jSONObject.has("cod_pessoa");
            Integer customerId = null;
            // An absent cod_pessoa and a JSON null one both leave the id null.
            if (has && !jSONObject.isNull("cod_pessoa")) {
                customerId = jSONObject.getInt("cod_pessoa");
            }
            // The first argument is true only when an id was read; hasPassword is passed even when
            // there is no id.
            this.callback.c(customerId != null, customerId, hasPassword);
            return re.k_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
