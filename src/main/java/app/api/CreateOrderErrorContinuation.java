/*
 * Main-thread coroutine body that reports an order failure whose error body could not be parsed.
 * It passes the HTTP status code and the caught exception's localized message to the five-argument
 * callback, with null for the two middle values and for the problem list. CreateOrderContinuation
 * launches it from its catch branch.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // The exception raised while parsing the error body; only its message is forwarded.
    public final Exception $exception;
    public final Response $response;

    public CreateOrderErrorContinuation(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Exception exception, Continuation<? super CreateOrderErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = response;
        this.$exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Rebuilds the instance with the same captured values for a new run.
        return (Continuation<Unit>) (Continuation) new CreateOrderErrorContinuation(this.$callback, this.$response, this.$exception, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateOrderErrorContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // For example, a 422 response whose body is malformed JSON yields (422, null, null, null,
        // parse exception's message).
        this.$callback.invoke(new Integer(this.$response.getStatusCode()), null, null, null, this.$exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
