/*
 * Delivers an already-built market to a callback from inside a coroutine, then lowers the shared
 * IdlingResourceCounter. invoke builds a fresh instance through create, carrying over the captured
 * callback and market, and runs its body once with Unit. The body has no suspension points, so it
 * finishes in that one call. The callback gets the market and a null error.
 */
package app.api.mock;

import com.caltanor.core.model.Market;

import kotlin.jvm.functions.Function2;
import idling.IdlingResourceCounter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketInfoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<Market, String, Unit> $callback;
    public final Market $market;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is ignored; only the captured callback, market and continuation go to
        // the new instance.
        return (Continuation<Unit>) (Continuation) new MarketInfoCoroutine(this.$callback, this.$market, (Continuation) continuation);
    }

    public MarketInfoCoroutine(Function2<? super Market, ? super String, Unit> callback, Market market, Continuation<? super MarketInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Market, String, Unit>) callback;
        this.$market = market;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value is a failure, before any callback or counter change.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$market, null);
        // Runs after the callback, so a callback that throws leaves the counter undecremented.
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MarketInfoCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
