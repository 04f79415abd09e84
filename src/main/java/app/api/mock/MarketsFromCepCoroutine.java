/*
 * Passes a prepared list of markets to a callback from within a coroutine and then decrements the
 * shared IdlingResourceCounter. Calling invoke creates a new instance with the captured callback
 * and list and runs its body with Unit. Since the body has no suspension points, it completes in
 * that single call. The callback's error slot is null.
 */
package app.api.mock;

import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.jvm.functions.Function2;
import idling.IdlingResourceCounter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketsFromCep$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketsFromCepCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<List<Market>, String, Unit> $callback;
    public final List<Market> $markets;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the captured callback, list and continuation carry over; the first argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new MarketsFromCepCoroutine(this.$callback, this.$markets, (Continuation) continuation);
    }

    public MarketsFromCepCoroutine(Function2<? super List<Market>, ? super String, Unit> callback, List<Market> list, Continuation<? super MarketsFromCepCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) callback;
        this.$markets = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws when the resumption value is a failure, before the callback or counter is
        // reached.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$markets, null);
        // Placed after the callback, so an exception from the callback skips this decrement.
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MarketsFromCepCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
