package app.api;

import bf.Function2;
import bf.Function5;
import c5.ApiError;
import c5.ApiResponseInfo;
import cf.ObjectRef;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import jf.CoroutineScope;
import re.Unit;
import ue.Continuation;
import v8.ApiHelpers;
import we.DebugMetadata;
import we.SuspendLambda;

/**
 * Delivers a parsed order error to the callback: the status code, the problems from the shared
 * holder, and a message.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuccessContinuation extends SuspendLambda implements Function2 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final String $errorMessage;
    public final ApiError $error;
    public final ObjectRef<List<CartCheckingProblem>> $problems;
    public final ApiResponseInfo $response;

    public CreateOrderSuccessContinuation(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, ApiResponseInfo response, ObjectRef<List<CartCheckingProblem>> problems, String errorMessage, ApiError error, Continuation<? super CreateOrderSuccessContinuation> continuation) {
        super(continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = response;
        this.$problems = problems;
        this.$errorMessage = errorMessage;
        this.$error = error;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values for each run. The value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new CreateOrderSuccessContinuation(this.$callback, this.$response, this.$problems, this.$errorMessage, this.$error, (Continuation) continuation);
    }

    @Override // bf.Function2
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateOrderSuccessContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiHelpers.throwOnFailure(result);
        // The second and third arguments are always null here. A null message from the body falls
        // back to the error's localized message. Problems are read from the holder when this runs,
        // not when it is constructed.
        this.$callback.invoke(new Integer(this.$response.statusCode), null, null, this.$problems.element, this.$errorMessage == null ? this.$error.getLocalizedMessage() : this.$errorMessage);
        return Unit.INSTANCE;
    }
}
