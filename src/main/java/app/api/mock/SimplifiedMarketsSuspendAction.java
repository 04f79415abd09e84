/*
 * Hands a list of SimplifiedMarket objects, already built, to a two-slot callback inside a
 * coroutine, with the error slot set to null. It then decrements the shared IdlingResourceCounter.
 * Both invoke and invokeSuspend follow that order, and create only rebuilds the action around a
 * new continuation. The body has no suspension points and runs in one step.
 */
package app.api.mock;

import kotlin.jvm.functions.Function2;
import com.caltanor.core.model.SimplifiedMarket;
import idling.IdlingResourceCounter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getDrivethruMarketsForBrandId$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SimplifiedMarketsSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;
    public final List<SimplifiedMarket> items;

    public SimplifiedMarketsSuspendAction(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2, List<SimplifiedMarket> list, Continuation<? super SimplifiedMarketsSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SimplifiedMarketsSuspendAction(callback, items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SimplifiedMarketsSuspendAction simplifiedMarketsSuspendAction = new SimplifiedMarketsSuspendAction(callback, items, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failed Result, so this check passes. The work then runs on the new
        // instance, which shares this one's callback and items.
        ResultKt.throwOnFailure(unit);
        simplifiedMarketsSuspendAction.callback.invoke(simplifiedMarketsSuspendAction.items, null);
        // The decrement comes after the callback, so if the callback throws, the counter is not
        // decremented.
        IdlingResourceCounter.INSTANCE.decrement();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        callback.invoke(items, null);
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }
}
