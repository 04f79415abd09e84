/*
 * Passes a stored list of operating days and the market id to a three-argument callback inside a
 * coroutine, then decrements IdlingResourceCounter once. The callback's third argument is always
 * null on this path.
 */
package app.api.mock;

import idling.IdlingResourceCounter;
import com.caltanor.core.model.OperatingDay;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OperatingTimesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> callback;
    public final List<OperatingDay> days;
    // Passed back unchanged as the callback's second argument.
    public final String marketId;


    public OperatingTimesContinuation(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> callback,
            List<OperatingDay> days, String marketId, kotlin.coroutines.Continuation<? super OperatingTimesContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
        this.days = days;
        this.marketId = marketId;
    }

    // Runs at once on a new instance bound to the given completion; the scope is ignored.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new OperatingTimesContinuation(this.callback, this.days, this.marketId, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Supplies the coroutine runtime with a copy carrying the same callback, days and market id.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OperatingTimesContinuation(this.callback, this.days, this.marketId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows a failed resumption value, which skips both the callback and the decrement.
        kotlin.ResultKt.throwOnFailure(p1);
        this.callback.invoke(this.days, this.marketId, null);
        // Runs only after the callback returns; a throwing callback leaves the counter
        // undecremented.
        IdlingResourceCounter.INSTANCE.decrement();
        return kotlin.Unit.INSTANCE;
    }
}
