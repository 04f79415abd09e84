/*
 * Final main-thread step of the add-items error path when the error body could not be read or
 * parsed. AddItemsToOrderCoroutine launches it on Dispatchers.Main with the exception it caught.
 * Running it invokes the callback once, with the exception's message in place of any server
 * message.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.Response;

/**
 * Reports that the error body could not be read or parsed: response.getStatusCode() as the integer, with null
 * totals and null problems.
 */
@DebugMetadata(
    c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$2",
    f = "MerconnectApiService.kt",
    l = {},
    m = "invokeSuspend")
public final class AddItemsToOrderFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    public final Response response;

    // Caught while reading or parsing the body; only its localized message reaches the callback.
    public final Exception exception;

    public AddItemsToOrderFailure(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Exception exception, Continuation<? super AddItemsToOrderFailure> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
        this.exception = exception;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the callback is touched.
        ResultKt.throwOnFailure(obj);
        // The status code comes from the response handed to the original handler; for example, a
        // 422 reaches the callback as Integer 422.
        this.callback.invoke(new Integer(this.response.getStatusCode()), null, null, this.exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the three captured values into a new instance bound to the completion.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderFailure(this.callback, this.response, this.exception, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body immediately with Unit.
        return ((AddItemsToOrderFailure) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
