/*
 * Final main-thread step of the add-items error path when the error body was read without
 * throwing. AddItemsToOrderCoroutine launches it on Dispatchers.Main with the problems holder it
 * filled and the message it chose. Running it invokes the callback once, falling back to the
 * error's localized message when the chosen message is null.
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
import kotlin.jvm.internal.Ref;

import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

/**
 * Delivers the parsed error result: response.getStatusCode() as the integer, no order totals, the parsed
 * problems, and a message.
 */
@DebugMetadata(
    c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$1",
    f = "MerconnectApiService.kt",
    l = {},
    m = "invokeSuspend")
public final class AddItemsToOrderSuccess extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    public final Response response;

    // Shared holder, filled by the parsing coroutine before this one is launched; its element is
    // null for an empty body.
    public final Ref.ObjectRef<List<CartCheckingProblem>> problems;

    // A null value here makes the callback receive the error's localized message instead.
    public final String message;

    public final FuelError error;

    public AddItemsToOrderSuccess(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Ref.ObjectRef<List<CartCheckingProblem>> problems, String message, FuelError error, Continuation<? super AddItemsToOrderSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
        this.problems = problems;
        this.message = message;
        this.error = error;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before reporting.
        ResultKt.throwOnFailure(obj);
        // Reads the holder's element at delivery time rather than at construction time; totals are
        // always null on this path.
        this.callback.invoke(new Integer(this.response.getStatusCode()), null, this.problems.element, this.message == null ? this.error.getLocalizedMessage() : this.message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Passes the same holder, not a copy, to the new instance.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderSuccess(this.callback, this.response, this.problems, this.message, this.error, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body with Unit.
        return ((AddItemsToOrderSuccess) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
