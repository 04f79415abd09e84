/*
 * Delivers the parsed outcome of an order error body to the callback on the main dispatcher.
 * CreateOrderContinuation fills the problems reference and message before launching it.
 * invokeSuspend reads them once and makes one callback call with the request's status code.
 */
package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderSuccessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> callback;
    public final Response request;
    // Reference shared with CreateOrderContinuation; its element is null when the body was empty.
    public final kotlin.jvm.internal.Ref.ObjectRef<List<CartCheckingProblem>> problems;
    // Text from the body's "message" field, or the fallback message for an empty body; a null
    // value is handled at delivery.
    public final String message;
    public final FuelError response;

    public CreateOrderSuccessContinuation(
            kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback,
            Response request, kotlin.jvm.internal.Ref.ObjectRef<List<CartCheckingProblem>> problems, String message, FuelError response,
            kotlin.coroutines.Continuation<? super CreateOrderSuccessContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) callback;
        this.request = request;
        this.problems = problems;
        this.message = message;
        this.response = response;
    }

    // Runs at once on a fresh instance bound to the given completion, ignoring the scope.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new CreateOrderSuccessContinuation(callback, request, problems, message, response, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateOrderSuccessContinuation(callback, request, problems, message, response, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        kotlin.ResultKt.throwOnFailure(arg);
        // When message is null, the FuelError's localized message is used instead. Example: status
        // 409, problems [p], message "m" gives callback(409, null, null, [p], "m"); an empty body
        // gives callback(409, null, null, null, fallback).
        callback.invoke(new Integer(request.getStatusCode()), null, null, problems.element, message != null ? message : response.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
