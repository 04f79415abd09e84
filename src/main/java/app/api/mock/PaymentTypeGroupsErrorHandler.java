package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * On error, both the presential and the online slot receive the same EmptyList.INSTANCE value, next
 * to the error's localized message.
 */
public final class PaymentTypeGroupsErrorHandler extends Lambda implements Function1 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypeGroupsErrorHandler(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> function3 = this.callback;
        // Shared empty list instance for both payment groups
        EmptyList emptyCollections = EmptyList.INSTANCE;
        function3.invoke(emptyCollections, emptyCollections, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
