/*
 * Main-thread coroutine body that delivers a parsed order error to the five-argument callback.
 * CreateOrderContinuation launches it after reading the error body, sharing the parsed problem
 * list through an ObjectRef and passing the message it extracted. The status code comes from the
 * original response, and both middle callback values are null here.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // Message read from the body's "message" field, or the fallback text when the body was empty;
    // may be null.
    public final String $errorMessage;
    public final FuelError $error;
    // Holder written before launch; its element is null when the body was empty.
    public final ObjectRef<List<CartCheckingProblem>> $problems;
    public final Response $response;

    public CreateOrderSuccessContinuation(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, ObjectRef<List<CartCheckingProblem>> problems, String errorMessage, FuelError error, Continuation<? super CreateOrderSuccessContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = response;
        this.$problems = problems;
        this.$errorMessage = errorMessage;
        this.$error = error;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateOrderSuccessContinuation(this.$callback, this.$response, this.$problems, this.$errorMessage, this.$error, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateOrderSuccessContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // For example, status 409 with message "Out of stock" gives (409, null, null, problems,
        // "Out of stock"); when the message is null the error's localized text replaces it.
        this.$callback.invoke(new Integer(this.$response.getStatusCode()), null, null, this.$problems.element, this.$errorMessage == null ? this.$error.getLocalizedMessage() : this.$errorMessage);
        return Unit.INSTANCE;
    }
}
