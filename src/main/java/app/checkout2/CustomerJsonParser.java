/*
 * Success branch of the loyalty-program-state request. It takes the "customer" object out of the
 * JSON reply and maps it to CustomerCRMPropz with the shared Gson instance. It passes the result
 * to the callback with a null error.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;

import app.util.GsonProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerJsonParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> callback;

    public CustomerJsonParser(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson apiResponse = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            // obj() reads the body as a JSON object; a body that is an array or not JSON throws
            // here.
            JSONObject responseJson = apiResponse.obj();
            // A missing or non-object "customer" key makes getJSONObject throw JSONException, and
            // the callback is then not called.
            JSONObject customerJson = responseJson.getJSONObject("customer");
            Intrinsics.checkNotNullExpressionValue(customerJson, "responseJson.getJSONObject(\"customer\")");
            Object fromJson = GsonProvider.gson().fromJson(customerJson.toString(), CustomerCRMPropz.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(jsonCRMPropz.toString(), CustomerCRMPropz::class.java)");
            // The null second argument tells the caller the lookup succeeded.
            this.callback.invoke((CustomerCRMPropz) fromJson, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure leaves invoke unchecked, so the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as Kotlin code does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
