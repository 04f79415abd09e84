/*
 * Coroutine body that hands an already-built list of mixes to a callback with a null error, then
 * decrements the shared IdlingResourceCounter. create builds a fresh instance carrying the same
 * callback and list. invoke calls create and then runs invokeSuspend on the new instance, so each
 * launch works on its own continuation and not on this object.
 */
package app.api.mock;

import idling.IdlingResourceCounter;

import kotlin.Unit;

import com.caltanor.core.products.model.Mix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMixesForCategory$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class FetchMixesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Mix>, String, Unit> $callback;
    public final List<Mix> $mixes;

    public FetchMixesCoroutine(Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> list, Continuation<? super FetchMixesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.$mixes = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchMixesCoroutine(this.$callback, this.$mixes, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        return ((FetchMixesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, this rethrows it before the callback or the
        // counter are touched.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$mixes, null);
        // The decrement runs only after the callback returns. If the callback throws, the
        // decrement is skipped.
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }
}
