/*
 * Error callback for the order request that moves error-body parsing off the calling thread. On
 * each failure it captures the error, that error's localized message as fallback text, the result
 * callback and the response, and launches CreateOrderContinuation in GlobalScope. The result
 * reaches the callback later, from the main dispatcher.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import kotlin.Unit;
import app.helpers.ApiHelpers;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for order creation. It starts the coroutine that parses the error body, on
 * Dispatchers.Default.
 */
public final class CreateOrderLauncher extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    /**
     * Response of the original request; the callback's status code is read from it, not from the
     * error.
     */
    public final Response $response;

    public CreateOrderLauncher(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response apiResponseInfo) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = apiResponseInfo;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FuelError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError apiError) {
        // Returns immediately; GlobalScope ties the launched work to no caller's scope, so no
        // caller cancellation stops it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderContinuation(apiError, apiError.getLocalizedMessage(), this.$callback, this.$response, null));
    }
}
