/*
 * Success branch paired with FailureFlagHandler. It passes the response body text to the callback
 * with a true flag. On a JSONException it logs the exception and reports an empty body with a
 * false flag.
 */
package app.checkout2;

import android.util.Log;

import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;

public final class JsonStringHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> callback;

    public JsonStringHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // Lets the checked JSONException catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            // getContent hands over the raw body text without parsing it here.
            this.callback.invoke(apiResponse.getContent(), Boolean.TRUE);
        } catch (JSONException e) {
            String message = e.getMessage();
            // A JSONException without a message is logged as empty text under the JsonError tag.
            if (message == null) {
                message = "";
            }
            Log.e("JsonError", message);
            this.callback.invoke("", Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
