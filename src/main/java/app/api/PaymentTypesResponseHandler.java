/*
 * Parses a successful payment types response and passes the list to the two-argument callback with
 * a null message. The array is fetched through ResponseJsonUtils under the keys "it" and
 * "payment_types", then converted by the PaymentType companion parser.
 */
package app.api;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

import org.json.JSONArray;

public final class PaymentTypesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FuelJson argument fails this cast.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        JSONArray paymentTypesJson = ResponseJsonUtils.getJsonArray(apiResponse, "it", "payment_types");
        PaymentType.Companion paymentTypeParser = PaymentType.Companion;
        // A null message marks success; an empty parsed list still counts as success and is passed
        // on as is.
        this.$callback.invoke(paymentTypeParser.parseList(paymentTypesJson), null);
    }
}
