/*
 * Pulls the "payment_types" array out of a JSON response with ResponseJsonUtils.getJsonArray and
 * converts it with PaymentType.Companion.parseList. The list goes to a two-slot callback, with the
 * error slot set to null.
 */
package app.api.mock;

import app.util.ResponseJsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PaymentType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class PaymentTypesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray paymentTypesJson = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "payment_types");
        PaymentType.Companion paymentTypeParser = PaymentType.Companion;
        // A null array from the helper throws here, so on this path the callback only receives a
        // parsed list, never null.
        Intrinsics.checkNotNullExpressionValue(paymentTypesJson, "paymentTypesJson");
        List<PaymentType> paymentTypes = paymentTypeParser.parseList(paymentTypesJson);
        callback.invoke(paymentTypes, null);
        return Unit.INSTANCE;
    }
}
