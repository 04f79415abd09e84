/*
 * Runs as a coroutine body that delivers a stored brand to a callback with a null error message
 * and then decrements the shared idling counter. create clones the callback and brand onto a new
 * continuation, and invoke builds that clone and runs invokeSuspend with Unit right away. Nothing
 * in the body suspends.
 */
package app.api.mock;

import com.caltanor.core.model.brand.Brand;

import idling.IdlingResourceCounter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BrandInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2<Brand, String, Unit> callback;
    public final Brand brand;

    public BrandInfoLoader(Function2<? super Brand, ? super String, Unit> callback, Brand brand, Continuation<? super BrandInfoLoader> continuation) {
        // The 2 is the arity of invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.callback = (Function2<Brand, String, Unit>) callback;
        this.brand = brand;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BrandInfoLoader(this.callback, this.brand, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrandInfoLoader) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any side effect happens.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.brand, null);
        // This runs only after the callback returns normally.
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }
}
