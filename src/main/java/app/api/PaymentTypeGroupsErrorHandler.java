/*
 * Turns a failed payment type groups request into the three-argument callback: two empty lists,
 * one for presential and one for online groups, followed by the error's localized message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PaymentTypeGroupsErrorHandler extends Lambda implements Function1 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> $callback;

    public PaymentTypeGroupsErrorHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a FuelError fails this cast.
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // Both list slots get EmptyList rather than null, so receivers can iterate them safely on
        // failure; only the third slot carries the message.
        this.$callback.invoke(EmptyList.INSTANCE, EmptyList.INSTANCE, apiError.getLocalizedMessage());
    }
}
