/*
 * Failure branch of the loyalty-program-state request: it reports no customer along with the
 * error's localized message.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> callback;

    public CustomerErrorHandler(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // A null customer plus a message marks failure, while CustomerJsonParser sends a customer
        // with a null message.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
