/*
 * Routes a Fuel failure from the cart price check. A 406 status is treated as a body that carries
 * a problem list, so parsing is handed to CartPricesCheckCoroutine on the Default dispatcher. Any
 * other status goes straight to the callback as a null list and the localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import app.helpers.ApiHelpers;

public final class CartPricesCheckErrorHandler extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;

    public CartPricesCheckErrorHandler(Function2<? super List<CartCheckingProblem>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError fuelError) {
        Intrinsics.checkNotNullParameter(fuelError, "fuelError");
        // For example, a 406 reply starts the background parse and returns at once, while a 500
        // reply calls the callback here with a null list.
        if (fuelError.getResponse().getStatusCode() == 406) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CartPricesCheckCoroutine(fuelError, this.$callback, null));
        } else {
            this.$callback.invoke(null, fuelError.getLocalizedMessage());
        }
    }
}
