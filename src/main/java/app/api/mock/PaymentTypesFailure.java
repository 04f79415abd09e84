/*
 * Reports a failed payment type request as an empty list plus the error's localized message.
 */
package app.api.mock;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PaymentTypesFailure extends Lambda implements Function1 {

    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesFailure(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // Passing EmptyList instead of null means callers get a usable list even on failure, with
        // the message telling them the request failed.
        this.callback.invoke(EmptyList.INSTANCE, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
