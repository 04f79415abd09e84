/*
 * Delivers a list of OrderItem objects, already built, to a two-slot callback inside a coroutine,
 * with the error slot set to null. create copies the action around a new continuation. Both invoke
 * and invokeSuspend end with one callback call using the stored items. There is no suspension
 * point, so the body runs to completion in one step.
 */
package app.api.mock;

import kotlin.jvm.functions.Function2;
import com.caltanor.core.orders.model.OrderItem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<OrderItem>, String, Unit> callback;
    public final List<OrderItem> items;

    public OrderItemsSuspendAction(Function2<? super List<OrderItem>, ? super String, Unit> function2, List<OrderItem> list, Continuation<? super OrderItemsSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderItemsSuspendAction(callback, items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OrderItemsSuspendAction orderItemsSuspendAction = new OrderItemsSuspendAction(callback, items, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failed Result, so this check passes. The callback then runs on the fresh
        // instance, which holds the same callback and items.
        ResultKt.throwOnFailure(unit);
        orderItemsSuspendAction.callback.invoke(orderItemsSuspendAction.items, null);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the value the coroutine resumes with, and a failure stored in it is thrown before
        // the callback runs.
        ResultKt.throwOnFailure(obj);
        callback.invoke(items, null);
        return Unit.INSTANCE;
    }
}
