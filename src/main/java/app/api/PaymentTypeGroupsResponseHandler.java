/*
 * Delivers an already parsed payment types response to the three-argument callback: presential
 * groups first, online groups second, and a null message for success. No JSON is read here; the
 * response object is built before this handler runs.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;

public final class PaymentTypeGroupsResponseHandler extends Lambda implements Function1 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> $callback;

    public PaymentTypeGroupsResponseHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Unlike the other success handlers, the argument is cast to PaymentTypesResponse, not
        // FuelJson, and throws for any other type.
        invoke((PaymentTypesResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PaymentTypesResponse paymentTypesResponse) {
        // The order of the first two arguments matters: presential comes before online, mirroring
        // PaymentTypeGroupsErrorHandler's two empty lists.
        this.$callback.invoke(paymentTypesResponse.getPresential(), paymentTypesResponse.getOnline(), null);
    }
}
