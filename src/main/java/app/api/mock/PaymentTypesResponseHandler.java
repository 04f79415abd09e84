package app.api.mock;

import a7.ResponseJsonUtils;
import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.PaymentType;
import g3.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import re.Unit;

/**
 * Parses the "payment_types" array into payment types and passes them with a null error. Parse
 * failures propagate out of invoke instead of reaching the callback.
 */
public final class PaymentTypesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray paymentTypesJson = ResponseJsonUtils.getJsonArray((g5.a) obj, "it", "payment_types");
        PaymentType.Companion paymentTypeParser = PaymentType.Companion;
        Intrinsics.j(paymentTypesJson, "paymentTypesJson");
        List<PaymentType> paymentTypes = paymentTypeParser.fromJsonArray(paymentTypesJson);
        callback.invoke(paymentTypes, null);
        return Unit.INSTANCE;
    }
}
