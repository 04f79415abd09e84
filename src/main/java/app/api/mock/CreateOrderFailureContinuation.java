/*
 * Delivers a parsing failure from CreateOrderContinuation to the order callback on the main
 * dispatcher. It carries the callback, the request whose status code is reported and the caught
 * exception, and invokeSuspend makes exactly one callback call.
 */
package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import com.github.kittinunf.fuel.core.Response;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$2",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderFailureContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> callback;
    public final Response request;
    // Exception thrown while the error body was decoded or parsed; only its localized message
    // reaches the callback.
    public final Exception error;

    public CreateOrderFailureContinuation(
            kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback,
            Response request, Exception error, kotlin.coroutines.Continuation<? super CreateOrderFailureContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) callback;
        this.request = request;
        this.error = error;
    }

    // Runs the body right away on a new instance bound to the passed completion; the scope is
    // ignored.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new CreateOrderFailureContinuation(callback, request, error, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateOrderFailureContinuation(callback, request, error, (kotlin.coroutines.Continuation) completion);
    }

    // throwOnFailure rethrows a failed resumption value before the callback runs.
    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.ResultKt.throwOnFailure(p1);
        // Example: a request with status 422 and an exception message m yields callback(422, null,
        // null, null, m); no problem list is reported on this path.
        callback.invoke(new Integer(request.getStatusCode()), null, null, null, error.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
