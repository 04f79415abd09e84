package app.api;

import bf.Function2;
import bf.Function5;
import c5.ApiResponseInfo;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import jf.CoroutineScope;
import re.Unit;
import ue.Continuation;
import v8.ApiHelpers;
import we.DebugMetadata;
import we.SuspendLambda;

/**
 * Reports a failure that happened while the order error body was being parsed.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorContinuation extends SuspendLambda implements Function2 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final Exception $exception;
    public final ApiResponseInfo $response;

    public CreateOrderErrorContinuation(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, ApiResponseInfo response, Exception exception, Continuation<? super CreateOrderErrorContinuation> continuation) {
        super(continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = response;
        this.$exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values for each run. The value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new CreateOrderErrorContinuation(this.$callback, this.$response, this.$exception, (Continuation) continuation);
    }

    @Override // bf.Function2
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateOrderErrorContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiHelpers.throwOnFailure(result);
        // The problem list is null, not empty, so callers must check it before iterating. The
        // message comes from the parsing exception, not from the HTTP error.
        this.$callback.invoke(new Integer(this.$response.statusCode), null, null, null, this.$exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
