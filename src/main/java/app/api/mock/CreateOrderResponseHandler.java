/*
 * Entry of the order error path: wraps the FuelError in a CreateOrderContinuation, which parses
 * the body and later calls back through the success or failure continuation on the main
 * dispatcher.
 */
package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

/**
 * Starts parsing of an order response body on Dispatchers.Default and returns immediately. The callback fires
 * later, from that work.
 */
public final class CreateOrderResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> callback;
    public final Response request;

    public CreateOrderResponseHandler(
            kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback,
            Response request) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) callback;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // A null error throws here, before any coroutine is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Captured now so it can serve as the message when the response body is empty.
        String fallbackMessage = it.getLocalizedMessage();
        // GlobalScope ties the work to no lifecycle; the null completion belongs to this template
        // instance, and launch gets its running copy through create.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderContinuation(it, fallbackMessage, this.callback, this.request, null));
        return kotlin.Unit.INSTANCE;
    }
}
