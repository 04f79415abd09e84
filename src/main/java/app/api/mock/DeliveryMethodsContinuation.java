/*
 * Passes a stored list of delivery methods to a callback inside a coroutine, then lowers
 * IdlingResourceCounter by one. Each run makes one callback call followed by one decrement.
 */
package app.api.mock;

import idling.IdlingResourceCounter;
import com.caltanor.core.model.DeliveryMethod;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getDeliveryMethodsForMarket$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeliveryMethodsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> callback;
    public final List<DeliveryMethod> methods;


    public DeliveryMethodsContinuation(kotlin.jvm.functions.Function2<? super List<DeliveryMethod>, ? super String, kotlin.Unit> callback,
            List<DeliveryMethod> methods, kotlin.coroutines.Continuation<? super DeliveryMethodsContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
        this.methods = methods;
    }

    // Runs the body immediately on a new instance with the given completion; the scope is ignored.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new DeliveryMethodsContinuation(this.callback, this.methods, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Gives the coroutine runtime a copy with the same list and callback and a new completion.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeliveryMethodsContinuation(this.callback, this.methods, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resumption value is rethrown here, in which case neither the callback nor the
        // decrement happens.
        kotlin.ResultKt.throwOnFailure(p1);
        this.callback.invoke(this.methods, null);
        // Comes after the callback, so the counter drops only once the callback has returned; if
        // the callback throws, this line is not reached.
        IdlingResourceCounter.INSTANCE.decrement();
        return kotlin.Unit.INSTANCE;
    }
}
