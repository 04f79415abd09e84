/*
 * Success branch for the offers request. It collects the promotion object of each entry in the
 * response's items array, turns them into OfferCRMPropz values and reports them with a null error.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import app.util.ResponseJsonUtils;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OffersJsonHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> $callback;

    public OffersJsonHandler(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            JSONArray jsonArray = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "items");
            JSONArray jSONArray = new JSONArray();
            int length = jsonArray.length();
            // The guard keeps the do-while from reading index 0 of an empty array; with no items
            // the callback still runs on an empty array.
            if (length > 0) {
                int i = 0;
                do {
                    // With three items, indexes 0, 1 and 2 are read; an entry that is not an
                    // object or lacks promotion makes org.json throw JSONException.
                    jSONArray.put(jsonArray.getJSONObject(i).getJSONObject("promotion"));
                    i++;
                } while (i < length);
            }
            this.$callback.invoke(OfferCRMPropz.Companion.fromJsonArray(jSONArray), null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // The exception is rethrown unchanged, so the callback is not called for a malformed
            // response.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
