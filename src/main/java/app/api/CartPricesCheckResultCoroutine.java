/*
 * Runs the final step of the cart price check on the Main dispatcher, calling the (problems,
 * message) callback with the parsed problem list and a null message. It holds the callback and
 * list captured from CartPricesCheckCoroutine. create copies both into a new instance bound to the
 * supplied continuation, and invoke runs that copy's body once.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1$1", f = "MerconnectApiService.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CartPricesCheckResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;
    // Problem list parsed by the launching coroutine; it is passed to the callback unchanged.
    public final List<CartCheckingProblem> $items;

    public CartPricesCheckResultCoroutine(Function2<? super List<CartCheckingProblem>, ? super String, Unit> $callback, List<CartCheckingProblem> $items, Continuation<? super CartPricesCheckResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) $callback;
        this.$items = $items;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result passed on resume, so the callback only runs after a normal
        // start.
        ResultKt.throwOnFailure($result);
        this.$callback.invoke(this.$items, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CartPricesCheckResultCoroutine(this.$callback, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((CartPricesCheckResultCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
