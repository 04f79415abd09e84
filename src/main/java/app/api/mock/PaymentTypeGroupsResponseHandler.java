/*
 * Splits a PaymentTypesResponse into its presential and online group lists. Both go to a
 * three-slot callback in that order, with the error slot set to null.
 * PaymentTypeGroupsErrorHandler fills the same slots on failure.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class PaymentTypeGroupsResponseHandler extends Lambda implements Function1 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypeGroupsResponseHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentTypesResponse paymentTypesResponse = (PaymentTypesResponse) obj;
        // A null response fails this check, and the callback is not called.
        Intrinsics.checkNotNullParameter(paymentTypesResponse, "it");
        // Slot order carries the meaning: presential first, online second. Swapping the two
        // getters would swap the groups the receiver gets.
        this.callback.invoke(paymentTypesResponse.getPresential(), paymentTypesResponse.getOnline(), null);
        return Unit.INSTANCE;
    }
}
