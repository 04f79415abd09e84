/*
 * Parses a JSON response into an anti-fraud status and an order status and passes them, or an
 * error, to a three-slot callback (status, order status, error). The body comes from
 * FuelJson.obj(), the "order" object is taken from it, and ApiHelpers.getString reads the two text
 * fields. Each path that completes makes exactly one callback call: a parsed status, a conversion
 * error, or all nulls when no anti_fraud_status text is found. Checked JSON exceptions reach the
 * caller through rethrow without being wrapped.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import org.json.JSONObject;
import kotlin.Unit;
import app.helpers.ApiHelpers;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Reads order.anti_fraud_status and order.status from the response body and reports them with a
 * null error. An unknown status is reported as an error.
 */
public final class AntifraudStatusResponseHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusResponseHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson apiResponse = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject body = apiResponse.obj();
            // getJSONObject throws JSONException when "order" is missing or is not an object, so
            // no callback runs in that case.
            JSONObject orderJson = body.getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(orderJson, "orderJSON");
            String rawAntifraudStatus = ApiHelpers.getString(orderJson, "anti_fraud_status");
            // unit works as a flag. It stays null only when no status text was found, and that
            // selects the all-null callback below.
            Unit unit = null;
            if (rawAntifraudStatus != null) {
                Function3<AntifraudStatus, String, String, Unit> function3 = this.callback;
                // The fixed pt-BR locale makes the upper-casing the same whatever the device's
                // default locale is, before the text is matched against enum constant names.
                String upperCase = rawAntifraudStatus.toUpperCase(new Locale("pt", "BR"));
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                // A value with no matching constant is reported to the callback as an error.
                AntifraudStatus antifraudStatus;
                try {
                    antifraudStatus = AntifraudStatus.valueOf(upperCase);
                } catch (IllegalArgumentException e) {
                    function3.invoke(null, null, e.getMessage());
                    return Unit.INSTANCE;
                }
                String orderStatus = ApiHelpers.getString(orderJson, "status");
                if (orderStatus == null) {
                    // A missing order status becomes an empty string, so the success call always
                    // has non-null text in the second slot.
                    orderStatus = "";
                }
                function3.invoke(antifraudStatus, orderStatus, null);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
