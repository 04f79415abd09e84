/*
 * Hands a ready list of customer orders to a callback from inside a coroutine, making one callback
 * call per run. Unlike DeliveryMethodsContinuation, it does not decrement IdlingResourceCounter.
 */
package app.api.mock;

import com.caltanor.core.orders.model.Order;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$2$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CustomerOrdersContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit> callback;
    // Delivered unchanged as the callback's first argument.
    public final List<Order> orders;

    public CustomerOrdersContinuation(kotlin.jvm.functions.Function2<? super List<Order>, ? super String, kotlin.Unit> callback, List<Order> orders,
            kotlin.coroutines.Continuation<? super CustomerOrdersContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
        this.orders = orders;
    }

    // Builds a new instance with the passed completion and runs its body directly; the scope is
    // unused.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new CustomerOrdersContinuation(this.callback, this.orders, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Used by the coroutine runtime to obtain a running copy with the same captured list and
    // callback.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CustomerOrdersContinuation(this.callback, this.orders, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resumption value is rethrown here, and the callback is then not called.
        kotlin.ResultKt.throwOnFailure(p1);
        // The message slot is always null on this path.
        this.callback.invoke(this.orders, null);
        return kotlin.Unit.INSTANCE;
    }
}
